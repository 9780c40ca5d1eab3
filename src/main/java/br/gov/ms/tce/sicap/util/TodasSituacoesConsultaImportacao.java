package br.gov.ms.tce.sicap.util;

/**
 * Classe que retorna a situação, tipo importação, e tipo envio de uma importação
 *
 */
public class TodasSituacoesConsultaImportacao {
	
	/**
	 * The class holds no state and every method is static, so no instance is needed.
	 */
	public TodasSituacoesConsultaImportacao() {
		
	}
	
	/**
	 * Verifica o número da situação de uma importação e 
	 * retorna a sua situação.
	 * @param codSituacao
	 */
	public static String retornaTipoSituacao(Integer codSituacao) {
		String retorno = "";
		
		// A null situation yields "-", the same as code 0. An unmatched code such as 11 keeps the
		// empty string.
		if (codSituacao !=null) {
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
			// For the same code 8, SituacaoImportacao uses the label "Aguardando TCE".
			retorno = "Aguardando Autuação";
			break;
		case 9:
			retorno = "Recebido";
			break;
		case 10:
			retorno = "Invalidado";
			break;	
		}
		}else {
			retorno = "-";
		}
		return retorno;
	}
	
	/**
	 * Verifica os números correspondentes a uma importação e 
	 * retorna a sua informação.
	 * @param cod
	 */
	public static String retornaTipoImportacaoConsulta(Integer cod) {
		String retorno = "";
		
		if (cod != null) {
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
		// Code 8 matches TipoImportacao.RESPOSTAINTIMACAO.
		case 8:
			retorno = "Resposta de Intimação";
			break;
		}
		}else {
			retorno = "-";
		}
		return retorno;
	}

	/**
	 * Verifica o tipo do envio(importação via XML ou Resposta de Intimação).
	 * @param cod
	 */
	public static String retornaTipoEnvio(Integer cod) {
		String retorno = "";

		// Both null and 0 give "-". Any other code besides 1 and 2 gives an empty string.
		if (cod != null) {
			switch (cod) {
			case 0:
				retorno = "-";
				break;
			case 1:
				retorno = "Importação XML";
				break;
			case 2:
				retorno = "Resposta de Intimação";
				break;
			}
		} else {
			retorno = "-";
		}

		return retorno;
	}
	
	/**
	 * Verifica o número do tipo de importação e retorna seu conteúdo. 
	 * @param codTipo
	 */
	public static String retornaTipoImportacao(Integer codTipo) {
		// Code 0 gives an empty string, not "-".
		String retorno = "";
		if(codTipo!=null) {
			switch (codTipo) {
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
				retorno="Folha Pagamento";
				break;
			}
		}else {
			retorno = "-";
		}
		
		return retorno;
	}

}
