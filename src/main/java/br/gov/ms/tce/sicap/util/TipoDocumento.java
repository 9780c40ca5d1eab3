/*
 * Ties each kind of document to its numeric code and a display label. The codes are sparse and
 * unordered, ranging from 41 to 1014, so no constant's ordinal equals its cod, and lookups must go
 * through getCod(). For example, TDSolicitacaoRetificacao, with code 1014, is declared between
 * codes 320 and 354.
 */
package br.gov.ms.tce.sicap.util;

import java.util.ArrayList;
import java.util.Collection;

public enum TipoDocumento {

	TDAtoNomeacao(41, "Ato de Nomeação"),
	TDEditalAbertura(346, "Edital de Abertura"),
	TDEditalAprovado(347, "Edital de Aprovado"),
	TDEditalHomologado(349, "Edital de Homologado"),
	TDEditalInscrito(350, "Edital de Inscrito"),
	TDEditalDeferidoIndeferido(351, "Edital de Deferido ou Indeferido"),
	TDRespostaNotificacao(320, "Resposta de Notificação"),
	TDSolicitacaoRetificacao(1014, "Solicitação de Retificação"),
	TDCertidaoRegularidadeConcurso(354, "Certidão Regularidade Concurso"),
	TDDocumentoVacancia(352, "Documento de Vacância"),
	TDCertidaoDeObito(400, "Certidão de Óbito"),
	TDTermoDeEncerramentoDeContrato(334, "Termo de Encerramento de Contrato"),
	TDFichaInformacao(353, "Ficha de Informação"),
	TDPortaria(356, "Portaria"),
	TDJustificativa(225, "Justificativa"),
	TDLeiAutorizativa(359, "Lei Autorizativa"),
	TDDeclaracaoInexistenciaCandidadoHabilitadoConcurso(128, "Declaraçãoo Inexistência Candidado Habilitado Concurso"),
	TDPlanoCargo(355, "Plano de Cargo"),
	TDTermoPosse(51, "Termo de Posse"),
	TDContrato(477, "Contrato"),
	TDFolhaPagamento(434, "Folha de Pagamento"),
	TDFichaAdmissao(481, "Ficha de Admissão"),
	TDFichaConcurso(482, "Ficha de Concurso"),
	TDFichaVacancia(483, "Ficha de Vacância"),
	TDAtoDeDesignacao(394, "Ato de Designação"),
	TDAtoDePosse(1007, "Ato de Posse"),
	TDDiplomacao(1008,"Diplomação"),
	TDAtoDeConvocacao(1012, "Ato de Convocação"),
	/**
	 * TDOutrosDocumentos, with code 452, is the last constant. Give any new kind a code not yet in
	 * use, since nothing here checks for duplicates.
	 */
	TDOutrosDocumentos(452,"Outros Documentos");
	             	
	private Integer cod;
	private String descricao;

	/**
	 * Each constant is a single shared instance, so setCod or setDescricao changes it for every
	 * caller.
	 */
	private TipoDocumento(Integer cod, String descricao) {
		this.cod = cod;
		this.descricao = descricao;
	}

	public Integer getCod() {
		return cod;
	}

	public void setCod(Integer cod) {
		this.cod = cod;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	/**
	 * Returns a new list holding twelve of the 29 types, not every constant. Use values() when
	 * every type is needed.
	 */
	public static Collection<TipoDocumento> get() {
		// The order follows the calls below, from TDFichaAdmissao to TDPlanoCargo, and matches
		// neither declaration order nor code order. Each call returns a fresh list that the caller
		// may change.
		Collection<TipoDocumento> c = new ArrayList<>();
		c.add(TipoDocumento.TDFichaAdmissao);
		c.add(TipoDocumento.TDOutrosDocumentos);
		c.add(TipoDocumento.TDAtoDeConvocacao);
		c.add(TipoDocumento.TDDiplomacao);
		c.add(TipoDocumento.TDAtoDePosse);
		c.add(TipoDocumento.TDAtoDeDesignacao);
		c.add(TipoDocumento.TDFichaVacancia);
		c.add(TipoDocumento.TDFichaConcurso);
		c.add(TipoDocumento.TDFolhaPagamento);
		c.add(TipoDocumento.TDContrato);
		c.add(TipoDocumento.TDTermoPosse);
		c.add(TipoDocumento.TDPlanoCargo);
		return c;
	}

}
