/*
 * Reads persistence.properties into the Environment. From it, the class builds a DataSource, an
 * EntityManagerFactory over that DataSource and a JpaTransactionManager over that factory. Each
 * bean receives the one before it as a method parameter. A required key missing from the file
 * stops the context from starting.
 */
package br.gov.ms.tce.sicap.persistence.config;

import java.util.Properties;

import javax.persistence.EntityManagerFactory;
import javax.sql.DataSource;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;
import org.springframework.core.env.Environment;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.orm.jpa.JpaTransactionManager;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;
import org.springframework.orm.jpa.vendor.HibernateJpaVendorAdapter;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.EnableTransactionManagement;

/**
 * Creates the DAO beans and joins them to the database named in persistence.properties: the
 * DataSource, the EntityManagerFactory over persistence.model and the transaction manager that
 * the DAOs' @Transactional runs in.
 */
@Configuration
@EnableTransactionManagement
@ComponentScan("br.gov.ms.tce.sicap.persistence.dao")
@PropertySource("classpath:persistence.properties")
public class PersistenceConfig {

	/**
	 * jdbc.url, jdbc.user and jdbc.driver are required, and getRequiredProperty throws
	 * IllegalStateException when one is absent; jdbc.password falls back to an empty string.
	 * DriverManagerDataSource opens a new connection each time one is asked for, with no pool.
	 */
	@Bean
	public DataSource dataSource(Environment env) {
		DriverManagerDataSource dataSource = new DriverManagerDataSource(env.getRequiredProperty("jdbc.url"),
				env.getRequiredProperty("jdbc.user"), env.getProperty("jdbc.password", ""));
		dataSource.setDriverClassName(env.getRequiredProperty("jdbc.driver"));
		return dataSource;
	}

	@Bean
	public LocalContainerEntityManagerFactoryBean entityManagerFactory(DataSource dataSource, Environment env) {
		LocalContainerEntityManagerFactoryBean emf = new LocalContainerEntityManagerFactoryBean();
		emf.setDataSource(dataSource);
		emf.setPackagesToScan("br.gov.ms.tce.sicap.persistence.model");
		emf.setJpaVendorAdapter(new HibernateJpaVendorAdapter());
		Properties jpa = new Properties();
		for (String chave : new String[] { "hibernate.dialect", "hibernate.hbm2ddl.auto",
				"hibernate.show_sql", "hibernate.hbm2ddl.halt_on_error" }) {
			jpa.setProperty(chave, env.getRequiredProperty(chave));
		}
		emf.setJpaProperties(jpa);
		return emf;
	}

	/**
	 * Spring passes in the EntityManagerFactory produced by the factory bean above, so
	 * transactions run on the same factory and DataSource the DAOs use.
	 */
	@Bean
	public PlatformTransactionManager transactionManager(EntityManagerFactory emf) {
		return new JpaTransactionManager(emf);
	}
}
