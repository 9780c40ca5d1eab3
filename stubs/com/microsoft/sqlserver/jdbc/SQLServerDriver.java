/*
 * STAND-IN, not Microsoft's driver: on the test and example classpath only (stubs/). Production
 * uses the real SQL Server JDBC driver instead. GenericReportJasperSQLService loads this class by
 * name and opens jdbc:sqlserver://<host>;databaseName=<db>; this driver accepts such URLs and
 * hands them on to H2, opening the database that databaseName names with the options of jdbc.url
 * in persistence.properties (the same mode as the DAOs), so a report reads the rows the DAOs wrote.
 */
package com.microsoft.sqlserver.jdbc;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class SQLServerDriver implements Driver {

	private static final String PREFIXO = "jdbc:sqlserver://";

	static {
		try {
			DriverManager.registerDriver(new SQLServerDriver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	@Override
	public Connection connect(String url, Properties info) throws SQLException {
		if (!acceptsURL(url)) {
			return null;
		}
		// Unlike Microsoft's driver, which connects to the server named in the URL, this one
		// ignores the host, port and every property except databaseName. A URL without
		// databaseName throws here, whereas the real driver falls back to the login's default
		// database.
		for (String parte : url.substring(PREFIXO.length()).split(";")) {
			if (parte.toLowerCase().startsWith("databasename=")) {
				return DriverManager.getConnection(urlH2(parte.substring(parte.indexOf('=') + 1)), info);
			}
		}
		throw new SQLException("databaseName missing in " + url);
	}

	/** jdbc.url with its database name replaced, e.g. jdbc:h2:mem:NAME;MODE=MSSQLServer;... */
	private static String urlH2(String banco) throws SQLException {
		Properties propriedades = new Properties();
		try (InputStream in = SQLServerDriver.class.getResourceAsStream("/persistence.properties")) {
			propriedades.load(in);
		} catch (IOException e) {
			throw new SQLException(e);
		}
		String url = propriedades.getProperty("jdbc.url");
		int fimNome = url.indexOf(';') < 0 ? url.length() : url.indexOf(';');
		return url.substring(0, url.lastIndexOf(':', fimNome) + 1) + banco + url.substring(fimNome);
	}

	@Override
	public boolean acceptsURL(String url) {
		return url != null && url.startsWith(PREFIXO);
	}

	@Override
	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
		return new DriverPropertyInfo[0];
	}

	@Override
	public int getMajorVersion() {
		return 0;
	}

	@Override
	public int getMinorVersion() {
		return 1;
	}

	@Override
	public boolean jdbcCompliant() {
		return false;
	}

	@Override
	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException();
	}
}
