/*
 * Integration tests for DocumentoSicapDao, ErroDao and ImportacaoDocumentoAdicionalDao in
 * rolled-back transactions. The fixture creates two importações and one remessa, then five
 * documents, four of them under imp, with different extensions, document types and remessa links.
 * The flush and clear at the end of setup make the queries read stored rows. Assertions compare
 * key lists in the order the DAO returns them.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import static org.junit.jupiter.api.Assertions.*;

import br.gov.ms.tce.sicap.dto.DocumentoDetalheRemessa;
import br.gov.ms.tce.sicap.persistence.config.PersistenceConfig;
import br.gov.ms.tce.sicap.persistence.model.DocumentoSicap;
import br.gov.ms.tce.sicap.persistence.model.Erro;
import br.gov.ms.tce.sicap.persistence.model.Importacao;
import br.gov.ms.tce.sicap.persistence.model.ImportacaoDocumentoAdicional;
import br.gov.ms.tce.sicap.persistence.model.Remessa;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;
import org.springframework.transaction.annotation.Transactional;

@SpringJUnitConfig(PersistenceConfig.class)
@Transactional
class DocumentoSicapDaoTest {

	@Autowired
	private DocumentoSicapDao dao;
	@Autowired
	private ErroDao erroDao;
	@Autowired
	private ImportacaoDocumentoAdicionalDao adicionalDao;

	@PersistenceContext
	private EntityManager em;

	private Importacao imp, outra;
	private Remessa rem;
	private DocumentoSicap d1, d2, d3, d4;

	/**
	 * Same reflective filler as in the admission tests, except that Integer fields get 1; only
	 * declared, non-"cod" fields of the concrete class are touched.
	 */
	private <T> T novo(T o) throws IllegalAccessException {
		for (Field f : o.getClass().getDeclaredFields()) {
			f.setAccessible(true);
			Object v = f.getType() == Integer.class ? (Object) 1 : f.getType() == String.class ? "x" : f.getType() == Date.class ? new Date() : null;
			if (v != null && !f.getName().equals("cod")) f.set(o, v);
		}
		em.persist(o);
		return o;
	}

	private DocumentoSicap doc(Importacao i, Remessa r, String arquivo, String extensao, int tipo) {
		DocumentoSicap d = new DocumentoSicap();
		d.setImportacao(i); d.setRemessa(r); d.setArquivo(arquivo); d.setExtensao(extensao);
		// The "h-" + file name hash lets later assertions check that the hash column is mapped
		// into the result.
		d.setCodTipoDocumento(tipo); d.setStorage("s3"); d.setArquivoHash("h-" + arquivo);
		dao.salvar(d);
		return d;
	}

	private List<Integer> cods(List<DocumentoSicap> lista) {
		return lista.stream().map(DocumentoSicap::getCod).collect(Collectors.toList());
	}

	@BeforeEach
	void dados() throws IllegalAccessException {
		imp = novo(new Importacao());
		outra = novo(new Importacao());
		rem = novo(new Remessa());
		// d1 and d2 are XML with the remessa, d3 is PDF, d4 is ZIP, and the last document belongs
		// to outra.
		d1 = doc(imp, rem, "ab.xml", "text/xml", 481);
		d2 = doc(imp, rem, "b.xml", "text/xml", 10);
		d3 = doc(imp, null, "resp.pdf", "application/pdf", 452);
		d4 = doc(imp, null, "pacote.zip", "application/zip", 11);
		doc(outra, null, "outro.pdf", "application/pdf", 10);
		em.flush();
		em.clear();
	}

	@Test
	void documentosPorImportacaoERemessa() {
		// With false, the PDF is excluded and d1, d2, d4 remain in creation order; element 2 is
		// d4, so its hash and extension come back as hashArquivo and tipoArquivo.
		List<DocumentoDetalheRemessa> xmlZip = dao.buscarDocumentoSicapPorCodImportacao(imp.getCod(), false, 3);
		assertEquals(List.of(d1.getCod(), d2.getCod(), d4.getCod()), xmlZip.stream().map(DocumentoDetalheRemessa::getCod).collect(Collectors.toList()));
		assertEquals("h-pacote.zip", xmlZip.get(2).getHashArquivo());
		assertEquals("application/zip", xmlZip.get(2).getTipoArquivo());
		List<DocumentoDetalheRemessa> pdf = dao.buscarDocumentoSicapPorCodImportacao(imp.getCod(), true, 3);
		assertEquals("resp.pdf", pdf.get(0).getArquivo());
		assertEquals(1, pdf.size());
		// With a null flag, all four of imp's documents are expected.
		assertEquals(4, dao.buscarDocumentoSicapPorCodImportacao(imp.getCod(), null, 1).size());

		assertEquals(List.of(d1.getCod(), d2.getCod(), d3.getCod(), d4.getCod()), cods(dao.buscarDocumentoSicapPorImportacao(imp)));
		assertEquals(d1.getCod(), dao.buscarXMLImportacao(imp).getCod());
		// outra has only a PDF, so no XML is found and the result is null.
		assertNull(dao.buscarXMLImportacao(outra));
		// The name "pacote" without its extension is expected to find "pacote.zip".
		assertEquals(d4.getCod(), dao.buscarDocumentoViaImportacaoEnomeDocumento(imp, "pacote").getCod());
		assertNull(dao.buscarDocumentoViaImportacaoEnomeDocumento(outra, "pacote"));

		assertEquals(List.of(d1.getCod(), d2.getCod()), cods(dao.buscarDocumentoSicapPorCodRemessa(rem)));
		// Only d2 is expected in this narrower query over the same remessa.
		assertEquals(List.of(d2.getCod()), cods(dao.buscarDocumentoSicapPorCodRemessaNaoEnviadoEtce(rem)));
		List<DocumentoDetalheRemessa> daRemessa = dao.buscarDocumentoSicapPorRemessa(rem.getCod());
		assertEquals(2, daRemessa.size());
		// The download URL is the storage and the file name joined by "/", here "s3" + "/" +
		// "ab.xml".
		assertEquals("s3/ab.xml", daRemessa.get(0).getUrldownload());
		assertEquals("h-ab.xml", daRemessa.get(0).getHashArquivo());

		d2.setArquivo("novo.xml");
		dao.alterar(d2);
		// The flush and clear make loadById read the stored change rather than the modified
		// instance.
		em.flush();
		em.clear();
		assertEquals("novo.xml", dao.loadById(d2.getCod()).getArquivo());
	}

	@Test
	void errosDaImportacao() {
		Erro e1 = new Erro(), e2 = new Erro(), e3 = new Erro();
		e1.setImportacao(imp); e2.setImportacao(imp); e3.setImportacao(outra);
		for (Erro e : List.of(e1, e2, e3)) erroDao.persist(e);
		em.flush();
		em.clear();
		assertEquals(List.of(e1.getCod(), e2.getCod()), erroDao.buscarErroPorImportacao(imp).stream().map(Erro::getCod).sorted().collect(Collectors.toList()));
		// An Importacao with key -1 has no errors, so the result is an empty list rather than
		// null.
		assertTrue(erroDao.buscarErroPorImportacao(new Importacao(-1)).isEmpty());
	}

	@Test
	void documentoAdicional() {
		ImportacaoDocumentoAdicional a5 = new ImportacaoDocumentoAdicional(), a6 = new ImportacaoDocumentoAdicional();
		a5.setCodImportacao(imp.getCod()); a5.setCodTipoDocumento(930005);
		a6.setCodImportacao(imp.getCod()); a6.setCodTipoDocumento(930006);
		adicionalDao.persist(a5);
		adicionalDao.persist(a6);
		// A null importação still finds a6 by type alone; with type 0 either row of imp may come
		// back, so only codImportacao is checked; outra has neither.
		assertEquals(a6.getCod(), adicionalDao.getObjeto(imp.getCod(), 930006).getCod());
		assertEquals(a6.getCod(), adicionalDao.getObjeto(null, 930006).getCod());
		assertEquals(imp.getCod(), adicionalDao.getObjeto(imp.getCod(), 0).getCodImportacao());
		assertNull(adicionalDao.getObjeto(outra.getCod(), 930006));
	}
}
