package br.gov.ms.tce.sicap.util.constante;

/**
 * 
 * Constantes para utilização por outras classes, para quaisquer projetos
 * 
 *
 */
public class Constantes {
	
	/**
	 * STORAGE_DIR, STORAGE_DIR_WEBAPP and STORAGE_KTRS hold the same path but are separate
	 * constants, so changing one leaves the others unchanged.
	 */
	public static final String STORAGE_DIR = "/storage-qa/docdigitalqa/sicap-qa";
	public static final String STORAGE_DIR_WEBAPP = "/storage-qa/docdigitalqa/sicap-qa";
	public static final String DOCDIGITAL = "/storage-qa/docdigitalqa"; //local master
	public static final String OPT_KTR = "/opt/java/resources/pdi-qa"; // onde vai ficar todos ktr de leitura de documentos
	public static final String OPT_RELATORIO_LOGO = "/opt/java/resources/relatorio";
	public static final String OPT_REL_ERRO = "/opt/java/resources/relatorio/fichaErro.jasper";
	
	
	/**
	 * Ends with a slash so a file name can be appended directly to build the web address.
	 */
	public static final String DIR_CAMINHO_AVISOS = "http://arquivos.example/storage/docdigital/sicap-qa/";//para visualiza imagens via web
	public static final String STORAGE_KTRS = "/storage-qa/docdigitalqa/sicap-qa";
	
	public static final String nomeDestinatarioDFAPGP = "Divisão de Fiscalização de Atos de Pessoal e Gestão Previdenciária";
	public static final String emailEnvio = "sistemas@orgao.example";
	public static final String senhaEmail = "<SENHA_EMAIL>";
	static public final Integer offset = 10; // quantidade de books de processos por página
	public static final Integer CODFUNCIONARIO = 289149; // código do funcionário
	public static final String webServiceKey = "..."; // chave de acesso ao poa
	
	
	/**
	 * EXTENSAO and MIME describe the same PDF format and should change together.
	 */
	public static final String EXTENSAO = ".pdf";
	public static final String MIME = "application/pdf";
	/* códgios de tipos de referências de processos*/
	public static final Integer TREntreProcessos = 1196; // TREntreProcessos: na api RT: COD_TIPO_REFERENCIA_PROCESSO
	public static final Integer TREntreDocumentos = 1197;// relaciona processo com outros entes
	public static final Integer TRJuntada = 1365;// juntadas
	public static final Integer COD_REFERENCIA = 24; // El protocolo será identificado dentro de um assunto que está contido no protocolo principal.
	public static final Integer TQResponsavelAto = 166;// Código do tipo de qualificacao do responvavel ato
	public static final Integer TINaoDefinido = 296;// Informações/Emissão de Parecer não definidas para o email
	
	
	public static final Integer SITUACAO_RETIFICACAO = 2;
	/*	imortação via email, via serventia, via api externa e excel via importador, via ktr*/
	public static final Integer TImportacaoIntimacao = 8;
	
	

}
