package br.gov.ms.tce.sicap.ireport;

import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

/**
 * Geração de um relatório qualquer baseado em um jrxml salvo no servidor. Este 
 * gerador precisa que seja informado o nome do relatório, um objeto com base nele
 * e um request.
 * 
 * @param <T> A classe deve ser semelhante a que foi criada o relatório. 
 * 
 */
public class GenerateRelatorio<T> {

    private static final String FOLDER_RELATORIOS = "/relatorios";

    /**
     * Faz a gereação relatório baseado em um template de jrxml. Aqui deve ser
     * passado a lista de objetos que serão usados na composição do relatório. Ela
     * precisa ser de acordo ao mesmo parametrizado no jrxml. 
     * 
     * 
     * @param lista A lista que será composto o relatório
     * @param request O request
     * @param nomeRelatorio O nome do template do relatório.
     * @return Retorna um array de bytes para download.
     * @throws JRException
     * @throws FileNotFoundException
     */
    public byte[] gerarRelatorio(List<T> lista, HttpServletRequest request, String nomeRelatorio)
            throws JRException, FileNotFoundException {

        // nomeRelatorio is given without extension, and ".jrxml" is appended. For example, "foo"
        // resolves to /WEB-INF/jasper/foo.jrxml. The template is compiled from source on every
        // call.
        String fullPath = request.getSession().getServletContext().getRealPath("/WEB-INF/jasper/" + nomeRelatorio + ".jrxml");
        JasperReport report = JasperCompileManager.compileReport(fullPath);

        String caminhoRelatorio = request.getSession().getServletContext()
                .getRealPath("/WEB-INF/jasper/logotce.gif");

        Map<String, Object> parametrosRelatorio = new HashMap<>();
        // The logo's file path is passed under REPORT_PARAMETERS_IMG, so the template must declare
        // a parameter with exactly this name.
        parametrosRelatorio.put("REPORT_PARAMETERS_IMG", caminhoRelatorio);

        // Each element of lista becomes one report row. Template fields resolve to bean properties
        // of T, so their names must match.
        JasperPrint print = JasperFillManager.fillReport(report, parametrosRelatorio,
                new JRBeanCollectionDataSource(lista));

        return JasperExportManager.exportReportToPdf(print);

    }

}
