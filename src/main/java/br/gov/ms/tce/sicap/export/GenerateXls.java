/*
 * Builds an in-memory .xls workbook that lists the latest submissions of each managing unit. It
 * returns the workbook as bytes. The sheet gets a fixed header in row 0, and then one row per list
 * item, in list order, with seven text columns that match the header. Each column is re-sized to
 * its content as rows are added. Any exception raised while building or writing is caught, and the
 * method returns null instead, so callers must check for null before using the result.
 */
package br.gov.ms.tce.sicap.export;

import br.gov.ms.tce.sicap.dto.DtoRelatorioUltimosEnvios;

import java.io.FileNotFoundException;
import java.util.List;

import net.sf.jasperreports.engine.JRException;

import org.apache.commons.io.output.ByteArrayOutputStream;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.Row;

public class GenerateXls<T> {

   
    /**
     * Exporta para uma planilha Excel (xls) os últimos envios de cada
     * unidade gestora.
     *
     * @param lista A lista com os últimos envios
     * @return Os bytes da planilha, ou null em caso de falha.
     * @throws JRException
     * @throws FileNotFoundException
     */
    public byte[] exportExcel(List<DtoRelatorioUltimosEnvios> lista) throws JRException, FileNotFoundException {
     try {
         //blank workbook
        HSSFWorkbook hs = new HSSFWorkbook();

        //Create a blank sheet
        HSSFSheet sheet = hs.createSheet("Overviews");

        // Row 0 is reserved for the header, which is why the data rows start at 1 (rownum below).
        Row heading = sheet.createRow(0);

        heading.createCell(0).setCellValue("Unidade Gestora");
        // At this point the column holds only the header, so this first sizing fits the header
        // text alone.
        sheet.autoSizeColumn(0);

        heading.createCell(1).setCellValue("Plano de Cargos");
        sheet.autoSizeColumn(1);

        heading.createCell(2).setCellValue("Concurso");
        sheet.autoSizeColumn(2);

        heading.createCell(3).setCellValue("Admissão");
        sheet.autoSizeColumn(3);

        heading.createCell(4).setCellValue("Folha de Pagamento");
        sheet.autoSizeColumn(4);

        heading.createCell(5).setCellValue("Vacância");
        sheet.autoSizeColumn(5);

        heading.createCell(6).setCellValue("Resposta de Intimação");
        sheet.autoSizeColumn(6);


        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        int rownum = 1;
        // One style for the whole sheet: an .xls file holds at most 4000 of them.
        CellStyle style = hs.createCellStyle();
        Font font = hs.createFont();
         
        font.setBold(true);
        font.setFontName("Arial");
        font.setFontHeightInPoints((short) 11);

        style.setFont(font);

        // An empty list yields a valid workbook with only the header row. A null list throws
        // inside the try and ends in the null return.
        for (DtoRelatorioUltimosEnvios item : lista){
            // The post-increment gives the first item row 1 and the second item row 2, and the
            // header row is never overwritten.
            Row row = sheet.createRow(rownum++);

            Cell nomeUg = row.createCell(0);
            nomeUg.setCellValue(item.getNomeUnidadeGestora());
            // Each column is re-sized after every row, so its final width fits the widest value
            // across the header and all rows.
            sheet.autoSizeColumn(0);
            
            Cell planoCargo = row.createCell(1);
            planoCargo.setCellValue(item.getUltimoPlanoEnviado());
            sheet.autoSizeColumn(1);
            
            Cell concurso = row.createCell(2);
            concurso.setCellValue(item.getUltimoConcursoEnviado());
            sheet.autoSizeColumn(2);
            
            Cell admissao = row.createCell(3);
            admissao.setCellValue(item.getUltimaAdmissaoEnviada());
            sheet.autoSizeColumn(3);

            Cell folha = row.createCell(4);
            folha.setCellValue(item.getUltimaFolhaEnviada());
            sheet.autoSizeColumn(4);

            Cell vacancia = row.createCell(5);
            vacancia.setCellValue(item.getUltimaVacanciaEnviada());
            sheet.autoSizeColumn(5);
            
            Cell rintimacao = row.createCell(6);
            rintimacao.setCellValue(item.getUltimaRespostaIntimacaoEnviada());
            sheet.autoSizeColumn(6);            
        }            
                        
        //Write the workbook
        hs.write(bos);

        // The whole workbook is held in memory. The size of the byte array grows with the number
        // of rows.
        byte[] bytes = bos.toByteArray();
        return bytes;
     } catch (Exception e) {
            // Every failure (POI, a null item, a getter that throws) reaches this line, and
            // callers cannot tell these cases apart.
            return null;
        }
    }
}
