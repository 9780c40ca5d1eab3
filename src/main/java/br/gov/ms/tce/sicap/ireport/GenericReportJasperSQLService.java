/*
 * Produces a PDF report whose data comes from SQL that the jrxml template runs over a JDBC
 * connection to SQL Server, and returns that PDF as Base64 text. Search filters arrive as JSON,
 * are parsed into a DtoConsultaVacancia, and each filter becomes an optional report parameter only
 * when it has a value. Connection details are passed in on every call. The connection is used for
 * the fill step only, and exporting happens after it is closed.
 */
package br.gov.ms.tce.sicap.ireport;

import br.gov.ms.tce.sicap.dto.DtoConsultaVacancia;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;

public class GenericReportJasperSQLService {
        
        public String gerarPDF(String params, HttpServletRequest request, Integer codUg, String nomeRelatorio, 
                String user, String pass, String ip, String database)
		throws JRException, SQLException, ClassNotFoundException, IOException {

                // This fails with ClassNotFoundException when the SQL Server driver is not on the
                // classpath.
                Class.forName("com.microsoft.sqlserver.jdbc.SQLServerDriver");
                
                // No extension is added here, so nomeRelatorio must already include the file name
                // suffix.
                String fullPath = request.getSession().getServletContext().getRealPath("/WEB-INF/jasper/" + nomeRelatorio);
                JasperReport report = JasperCompileManager.compileReport(fullPath);
                
                String caminhoLogo = request.getSession().getServletContext().getRealPath("/WEB-INF/jasper/logotce.gif");
		
                HashMap<String, Object> parametrosRel = new HashMap();	
                parametrosRel.put("DATA_HORA_GERACAO", new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date()));
                parametrosRel.put("LOGO_TCE", caminhoLogo);
                parametrosRel.put("COD_UG", codUg);

                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.serializeNulls();
                Gson gson = gsonBuilder.create();
                
                DtoConsultaVacancia filtros = gson.fromJson(params, DtoConsultaVacancia.class);
                
                // Every filter field must be present in the JSON, because a missing field gives
                // null and this equals call would throw. An empty string means the filter is off.
                if(!filtros.getCodAdmissao().equals("")){
                    // A non-numeric code throws NumberFormatException. For example, "42" becomes
                    // the Integer 42.
                    parametrosRel.put("PARAM_COD_ADMISSAO", Integer.parseInt(filtros.getCodAdmissao()));   
                }
                
		
                if (!filtros.getCpf().equals("")) {
                    parametrosRel.put("PARAM_COD_CPF", filtros.getCpf());
                }
                if (!filtros.getNome().equals("")) {
                    parametrosRel.put("PARAM_NOME", filtros.getNome());
                }
                // For the vacancy type, "0" means no filter instead of an empty string. Any other
                // value must be numeric.
                if(!filtros.getTipoVacancia().equals("0")){
                    parametrosRel.put("PARAM_TIPO_VACANCIA", Integer.parseInt(filtros.getTipoVacancia()));
                }
		JasperPrint print;
		// The connection is opened for the fill alone and closed when it ends or fails.
		try (Connection conn = DriverManager.getConnection("jdbc:sqlserver://" + ip +";databaseName=" + database, user, pass)) {
			// The template's query runs on this connection, using the parameters collected above.
			print = JasperFillManager.fillReport(report, parametrosRel, conn);
		}
                
                byte[] arquivo = JasperExportManager.exportReportToPdf(print);
		// Base64 grows the output by about a third: every 3 PDF bytes become 4 characters.
		String arquivoCodificado = Base64.getEncoder().encodeToString(arquivo);
                
		return arquivoCodificado;
	}
    
    
}
