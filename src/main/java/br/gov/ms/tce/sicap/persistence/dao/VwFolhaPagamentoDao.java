/*
 * DAO contract over the VwFolhaPagamento view, with one listing by reference year and UG code.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.persistence.model.views.VwFolhaPagamento;

import java.util.List;

public interface VwFolhaPagamentoDao extends GenericDAO<VwFolhaPagamento>{

	public List<VwFolhaPagamento> buscarFolhaPagamentoPorAnoCodUg(Integer ano, Integer codUg);
}
