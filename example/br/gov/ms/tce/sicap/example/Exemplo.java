/*
 * Starts a Spring context from PersistenceConfig, takes the ImportacaoDao bean, writes three rows
 * made by the importacao helper and then reads them back through three query methods. It prints
 * one line per result. All writes come before the reads, so every query below sees the same three
 * rows.
 */
package br.gov.ms.tce.sicap.example;

import br.gov.ms.tce.sicap.dto.ConsultaImportacaoDTO;
import br.gov.ms.tce.sicap.dto.RetornoGenericoPaginadoApiDTO;
import br.gov.ms.tce.sicap.persistence.config.PersistenceConfig;
import br.gov.ms.tce.sicap.persistence.dao.ImportacaoDao;
import br.gov.ms.tce.sicap.persistence.model.Importacao;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Starts the project's Spring configuration on the H2 stand-in, stores three importações of two
 * unidades gestoras through ImportacaoDao and prints what three of its queries return.
 */
public class Exemplo {

    public static void main(String[] args) throws Exception {
        // Try-with-resources closes the context on every exit, exceptions included, and closing it
        // shuts down the beans it created.
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(PersistenceConfig.class)) {
            ImportacaoDao importacaoDao = context.getBean(ImportacaoDao.class);
            // Two of these rows belong to UG 10 and one to UG 20. Only the second has tipo 2 and
            // situação 7, the pair named in the heading printed for the ficha list.
            importacaoDao.persist(importacao(10, 1, 3, "Maria"));
            importacaoDao.persist(importacao(10, 2, 7, "João"));
            importacaoDao.persist(importacao(20, 1, 3, "Ana"));

            System.out.println("Importações da UG 10:");
            for (Importacao importacao : importacaoDao.buscarImportacao(10)) {
                System.out.println("  " + importacao.getCod() + " tipo " + importacao.getTipo() + " enviada por " + importacao.getUsuarioNome());
            }

            System.out.println("Para gerar ficha (tipo 2, situação 7):");
            for (Importacao importacao : importacaoDao.listarImportacoesParaGerarFicha()) {
                System.out.println("  " + importacao.getCod() + " da UG " + importacao.getCodUg());
            }

            // Every value, numbers included, goes in as text under a named key: UG 10, ascending
            // order on cod, offset 0 and limit 10.
            Map<String, String> parametros = new HashMap<>();
            parametros.put("unidadeGestora", "10");
            parametros.put("tipoOrdenacao", "asc");
            parametros.put("ordenarPor", "cod");
            parametros.put("offset", "0");
            parametros.put("limit", "10");
            RetornoGenericoPaginadoApiDTO<ConsultaImportacaoDTO> pagina = importacaoDao.getAllImportacaoByCodUg(parametros);
            System.out.println("Consulta da API para a UG 10 (" + pagina.getTotalGeral() + " no total):");
            for (ConsultaImportacaoDTO dto : pagina.getLista()) {
                System.out.println("  " + dto.getCodImportacao() + " " + dto.getTipoImportacao() + " - " + dto.getDescricaoSituacao() + " em " + dto.getDataEnvio());
            }
        }
    }

    /**
     * Builds an unsaved Importacao with cod left unset. codUA copies codUg and nomeUg is built
     * from it, so importacao(20, 1, 3, "Ana") gives codUg 20, codUA 20 and nomeUg "UG 20".
     * tipoEnvio and codUsuarioInclusao are always 1, and dthInclusao is the moment of the call.
     */
    private static Importacao importacao(Integer codUg, Integer tipo, Integer situacao, String usuario) {
        Importacao importacao = new Importacao();
        importacao.setCodUg(codUg);
        importacao.setCodUA(codUg);
        importacao.setNomeUg("UG " + codUg);
        importacao.setTipo(tipo);
        importacao.setSituacao(situacao);
        importacao.setTipoEnvio(1);
        importacao.setUsuarioNome(usuario);
        importacao.setCodUsuarioInclusao(1);
        importacao.setArquivoErro("");
        importacao.setDthInclusao(new Date());
        return importacao;
    }
}
