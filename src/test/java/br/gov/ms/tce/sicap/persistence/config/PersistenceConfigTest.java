/*
 * Loads PersistenceConfig and checks that every DAO interface under persistence.dao that extends
 * GenericDAO resolves to exactly one bean. A scanner limited to interfaces finds the DAO types.
 * getBean by type throws when a type has no bean or more than one, so each lookup covers both
 * cases.
 */
package br.gov.ms.tce.sicap.persistence.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import br.gov.ms.tce.sicap.persistence.dao.GenericDAO;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.AnnotatedBeanDefinition;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.core.type.filter.AssignableTypeFilter;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

@SpringJUnitConfig(PersistenceConfig.class)
class PersistenceConfigTest {

	@Autowired
	private ApplicationContext context;

	@Test
	void everyDaoInterfaceHasOneBean() throws ClassNotFoundException {
		ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false) {
			// The default rule accepts only concrete classes; overriding it lets the scan return
			// interfaces.
			@Override
			protected boolean isCandidateComponent(AnnotatedBeanDefinition definicao) {
				return definicao.getMetadata().isInterface();
			}
		};
		scanner.addIncludeFilter(new AssignableTypeFilter(GenericDAO.class));
		int daos = 0;
		for (BeanDefinition definicao : scanner.findCandidateComponents("br.gov.ms.tce.sicap.persistence.dao")) {
			Class<?> tipo = Class.forName(definicao.getBeanClassName());
			// GenericDAO matches its own filter and is skipped because it is the base type, not a
			// DAO.
			if (tipo != GenericDAO.class) {
				assertNotNull(context.getBean(tipo), tipo.getSimpleName());
				daos++;
			}
		}
		// Expected number of DAO interfaces; adding or removing one means changing this number.
		assertEquals(53, daos);
	}
}
