/*
 * Turns numeric status codes and import-type codes into display labels through plain switch
 * statements. The two methods share no state.
 */
package br.gov.ms.tce.sicap.util;

public class RetornarSituacoes {

	public RetornarSituacoes() {
	}

	public String retornaTipoSituacao(Integer codSituacao) {
		String retorno = "";

		// The Integer is unboxed here, so a null code throws NullPointerException. A code with no
		// case, such as 11 or 13, falls through and returns the empty string.
		switch (codSituacao) {
		case 0:
			retorno = "-";
			break;
		case 1:
			retorno = "Enviado";
			break;
		case 2:
			retorno = "Processando";
			break;
		case 3:
			retorno = "Protocolado";
			break;
		case 4:
			retorno = "Recusado";
			break;
		case 5:
			retorno = "Cancelado";
			break;
		case 6:
			retorno = "Validado";
			break;
		case 7:
			retorno = "Migrado";
			break;
		case 8:
			retorno = "Aguardando Autuação";
			break;
		case 9:
			retorno = "Recebido";
			break;
		case 10:
			retorno = "Invalidado";
			break;
		case 12:
			retorno = "Rascunho";
			break;
		}
		return retorno;
	}

	public String retornaTipoImportacaoConsulta(Integer cod) {
		String retorno = "";

		// The same unboxing rule applies here. Code 8 has no case, so it returns an empty string.
		switch (cod) {
		case 0:
			retorno = "-";
			break;
		case 1:
			retorno = "Plano de Cargo";
			break;
		case 2:
			retorno = "Concurso";
			break;
		case 3:
			retorno = "Admissão";
			break;
		case 4:
			retorno = "Vacância";
			break;
		case 7:
			retorno = "Folha Pagamento";
			break;
		}
		return retorno;
	}

}
