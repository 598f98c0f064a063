/*
 * Wraps one slf4j logger, looked up by name at construction, and passes info and error messages to
 * it unchanged.
 */
package commonutil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Logs through slf4j under the name it is given
 * 
 * 
 */
public class MyLogger {

	private final Logger logger;

	public MyLogger(String name) {
		logger = LoggerFactory.getLogger(name);
	}

	public void info(String message) {
		logger.info(message);
	}

	public void error(String message) {
		logger.error(message);
	}
}
