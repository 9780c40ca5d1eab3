/*
 * Reads and writes DocumentoSicap records tied to an import or a remessa, using Criteria queries
 * built after createCriteria() on the inherited cb, query and root fields. Two lookups map records
 * into DocumentoDetalheRemessa for display. For imports, that mapping drops repeated file names
 * and filters by extension according to the import type; for remessas, it fills blank fields with
 * "-". The other lookups return entities as they are, take the first match on a file name pattern,
 * or exclude two document type codes, while alterar and salvar delegate to merge and persist.
 */
package br.gov.ms.tce.sicap.persistence.dao.impl;

import br.gov.ms.tce.sicap.dto.DocumentoDetalheRemessa;
import br.gov.ms.tce.sicap.persistence.dao.DocumentoSicapDao;
import br.gov.ms.tce.sicap.persistence.model.DocumentoSicap;
import br.gov.ms.tce.sicap.persistence.model.Importacao;
import br.gov.ms.tce.sicap.persistence.model.Remessa;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.criteria.Predicate;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

@Transactional
    @Repository
    public class DocumentoSicapDaoImpl extends AbstractJpaDAOImpl<DocumentoSicap> implements DocumentoSicapDao {

        @Override
    public List<DocumentoDetalheRemessa> buscarDocumentoSicapPorCodImportacao(Integer codImportacao, Boolean isRespostaIntimacao, int tipoImportacao) {
        this.createCriteria();

        List<Predicate> filtros = new ArrayList<>();
        filtros.add(this.cb.equal(this.root.get("importacao"), codImportacao));
        // Import types 1, 2, 4 and 7 keep every file. Any other type keeps only PDFs when
        // answering an intimação, and otherwise only ZIP or XML files; for example, type 3 with
        // isRespostaIntimacao false keeps a.zip and b.xml but drops c.pdf.
        if (tipoImportacao != 4 && tipoImportacao != 7 && tipoImportacao != 1 && tipoImportacao != 2) {
            // isRespostaIntimacao is unboxed here, so a null Boolean throws NullPointerException
            // whenever this branch is reached.
            if(isRespostaIntimacao){
                filtros.add(cb.like(this.root.get("arquivo"), "%.pdf%"));
            }else {
                // The patterns match the extension anywhere in the name, so "x.xml.bak" also
                // passes "%.xml%".
                filtros.add(this.cb.or(cb.like(this.root.get("arquivo"), "%.zip%"),cb.like(this.root.get("arquivo"), "%.xml%")));
            }
        }

        this.query.select(this.root).where(filtros.toArray(new Predicate[filtros.size()]));

        List<DocumentoDetalheRemessa> list = new ArrayList<>();
        // Holds every accepted file name.
        List<String> nomeArquivo = new ArrayList<>();

        for (DocumentoSicap item : getResultList()) {
            // A name already accepted is skipped.
            if(!nomeArquivo.contains(item.getArquivo())){
                // A null name is recorded too, so only one record with a null file name is kept.
                nomeArquivo.add(item.getArquivo());
                DocumentoDetalheRemessa inst = new DocumentoDetalheRemessa();
                inst.setCod(item.getCod());
                // A null value leaves this DTO field unset rather than "-"; the same holds for
                // storage, hash and extension below.
                if (item.getArquivo() != null && item.getArquivo() != "") {
                    if (!item.getArquivo().equals(null)) {
                        inst.setArquivo(item.getArquivo());
                    } else {
                        inst.setArquivo("-");
                    }
                }
                if (item.getStorage() != null && item.getStorage() != "") {
                    if (!item.getStorage().equals(null)) {
                        inst.setStorage(item.getStorage());
                    } else {
                        inst.setStorage("-");
                    }
                }
                if (item.getArquivoHash() != null && item.getArquivoHash() != "") {
                    if (!item.getArquivoHash().equals(null)) {
                        inst.setHashArquivo(item.getArquivoHash());
                    } else {
                        inst.setHashArquivo("-");
                    }
                }
                if (item.getExtensao() != null && item.getExtensao() != "") {
                    if (!item.getExtensao().equals(null)) {
                        inst.setTipoArquivo(item.getExtensao());
                    } else {
                        inst.setTipoArquivo("-");
                    }
                }
                list.add(inst);
            }
        }

        return list;
    }

        @Override
        public List<DocumentoSicap> buscarDocumentoSicapPorImportacao(Importacao importacao) {
            this.createCriteria();
            this.query.select(this.root).where(this.cb.equal(this.root.get("importacao"), importacao));

            return this.getResultList();
        }

        @Override
        public List<DocumentoDetalheRemessa> buscarDocumentoSicapPorRemessa(Integer codRemessa) {
            this.createCriteria();
            this.query.select(this.root).where(this.cb.equal(this.root.get("remessa"), codRemessa));

            List<DocumentoDetalheRemessa> list = new ArrayList<>();

            for (DocumentoSicap item : getResultList()) {
                DocumentoDetalheRemessa inst = new DocumentoDetalheRemessa();
                inst.setCod(item.getCod());
                // The URL is built from raw values before the blank checks: a null storage yields
                // a "null/" prefix, and a null arquivo throws NullPointerException from
                // toString().
                inst.setUrldownload(item.getStorage() + "/" + item.getArquivo().toString());
                // A null or empty value becomes "-".
                if (item.getArquivo() != null && !item.getArquivo().isEmpty()) {
                    inst.setArquivo(item.getArquivo());
                } else {
                    inst.setArquivo("-");
                }
                if (item.getStorage() != null && !item.getStorage().isEmpty()) {
                    inst.setStorage(item.getStorage());
                } else {
                    inst.setStorage("-");
                }
                if (item.getArquivoHash() != null && !item.getArquivoHash().isEmpty()) {
                    inst.setHashArquivo(item.getArquivoHash());
                } else {
                    inst.setHashArquivo("-");
                }
                if (item.getExtensao() != null && !item.getExtensao().isEmpty()) {
                    inst.setTipoArquivo(item.getExtensao());
                } else {
                    inst.setTipoArquivo("-");
                }
                list.add(inst);
            }
            return list;
        }

        @Override
        public List<DocumentoSicap> buscarDocumentoSicapPorCodRemessa(Remessa remessa) {
            this.createCriteria();
            this.query.select(this.root).where(this.cb.equal(this.root.get("remessa"), remessa));

            return this.getResultList();
        }

        @Override
        public List<DocumentoSicap> buscarDocumentoSicapPorCodRemessaNaoEnviadoEtce(Remessa remessa) {
            this.createCriteria();
            // Documents with codTipoDocumento 481 or 452 are excluded; a null codTipoDocumento
            // makes the NOT IN test unknown in SQL, so those rows are excluded too.
            this.query.select(this.root).where(this.cb.equal(this.root.get("remessa"), remessa),this.cb.not(this.root.get("codTipoDocumento").in(481, 452)));

            return this.getResultList();
        }

        @Override
        public void alterar(DocumentoSicap documento) { super.merge(documento); }

        @Override
        public void salvar(DocumentoSicap documento) { super.persist(documento); }

        @Override
        public DocumentoSicap buscarXMLImportacao(Importacao importacao){
            this.createCriteria();
            // Returns the first document of the import whose name contains ".xml", or null when
            // none does.
            this.query.select(this.root).where(this.cb.equal(this.root.get("importacao"), importacao), this.cb.like(this.root.get("arquivo"), "%.xml%"));

            if(this.getResultList().size() > 0)
                return this.getResultList().get(0);

            return null;
        }

        @Override
        public DocumentoSicap buscarDocumentoViaImportacaoEnomeDocumento(Importacao importacao, String arquivo) {
            this.createCriteria();
            // arquivo is matched as a substring, so a short name can match a longer file, and any
            // % or _ inside it acts as a LIKE wildcard.
            this.query.select(this.root).where(this.cb.equal(this.root.get("importacao"), importacao), this.cb.like(this.root.get("arquivo"), "%" + arquivo + "%"));

            if(this.getResultList().size() > 0)
                return this.getResultList().get(0);

            return null;
        }
}
