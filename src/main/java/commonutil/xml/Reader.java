package commonutil.xml;

import commonutil.MyLogger;

/**
 * This class takes care of reading any xml
 * 
 * 
 */
public class Reader{
	
	/**
	 * Messages from this class are logged under the Reader class name.
	 */
	private static final MyLogger logger = new MyLogger(Reader.class.getName());
}
