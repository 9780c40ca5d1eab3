package br.gov.ms.tce.sicap.dtoRel.planoCargo;

/**
 * Leaf level of the plano de cargo report (listaAdmissao of an especificacao). No caller sets any
 * member yet.
 */
public class DtoRelatorioAdmissaoCargoAdmissao {

}
