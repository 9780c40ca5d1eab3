package br.gov.ms.tce.sicap.dto;

/**
 * Common base of the search filter DTOs; it holds no members of its own.
 */
public class GenericPesquisaDTO {

}
