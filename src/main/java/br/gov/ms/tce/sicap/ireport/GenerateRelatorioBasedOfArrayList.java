/*
 * Builds a PDF report of job plans from a fixed main jrxml template in the plano_cargo folder,
 * which is compiled on every call. Header values from the DTO, the logo path, the subreport folder
 * and a generation timestamp are passed as report parameters. The DTO's grouped object list is the
 * main data source, and the template's subreports read their own data from it. The filled report
 * is exported straight to PDF bytes.
 */
package br.gov.ms.tce.sicap.ireport;

import br.gov.ms.tce.sicap.dtoRel.planoCargo.DtoRelatorioAdmissaoCargo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

public class GenerateRelatorioBasedOfArrayList {
    
    /*RELATÓRIO DE PLANO DE CARGO. É DIFERENTE DOS DEMAIS QUE VÊM SOMENTE UMA
    LISTA DO JRXML. ESTE VEM COM UMA ARRAY DE SUBLISTAS.*/
    
    public byte[] gerarRelatorio(DtoRelatorioAdmissaoCargo dto, HttpServletRequest request, String nomeRelatorio) throws JRException {
        
        // The timestamp is taken at call time in the JVM default time zone, with a 24-hour clock
        // and day-first order.
        String data = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date());
        
        // The template path is fixed, so the nomeRelatorio argument does not affect which report
        // is compiled.
        String fullPath = request.getSession().getServletContext().getRealPath("/WEB-INF/jasper/plano_cargo/relatorio_principal.jrxml");
        JasperReport relatorioPrincipal = JasperCompileManager.compileReport(fullPath);
        
        // This is the folder where the main template locates its subreport files through the
        // SUBREPORT_DIR parameter.
        String caminhoRelatorioSub = request.getSession().getServletContext().getRealPath("/WEB-INF/jasper/plano_cargo/");
        
        //BUSCA O CAMINHO DA IMAGEM DA LOGO
        String caminhoLogo = request.getSession().getServletContext().getRealPath("/WEB-INF/jasper/logotce.gif");
        HashMap parametrosRel = new HashMap();
        parametrosRel.put("UNIDADE_GESTORA", dto.getUnidadeGestora());
        // getCodImportacao() and getNumeroRemessa() must be non-null here. Both are turned into
        // text, so the template receives strings, not numbers.
        parametrosRel.put("NUMERO_IMPORTACAO", dto.getCodImportacao().toString());
        parametrosRel.put("DATA_ENVIO", dto.getData());
        parametrosRel.put("NUMERO_REMESSA", dto.getNumeroRemessa().toString());
        parametrosRel.put("LIST_LEIS",  dto.getListaLeis());
        parametrosRel.put("REPORT_PARAMETERS_IMG", caminhoLogo);
        parametrosRel.put("SUBREPORT_DIR", caminhoRelatorioSub);
        parametrosRel.put("DATA_HORA_GERACAO", data);
        
        // Each element of getObjetoComGrupos() becomes one record of the main report.
        JRBeanCollectionDataSource coll = new JRBeanCollectionDataSource(dto.getObjetoComGrupos());
        
        JasperPrint print = JasperFillManager.fillReport(relatorioPrincipal, parametrosRel, coll);
        
        return JasperExportManager.exportReportToPdf(print);
    }
    
}
