/*
 * Runs a JMeter test plan in non-GUI mode through a Windows command shell and blocks until the
 * process exits. It builds the command line from two AUT properties, and any failure is only
 * printed, so launch always returns normally.
 */
package extensibility;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import utils.PropertyLoader;

public class InvokeJMeterBATCH {  
 
    public static final PropertyLoader property = new PropertyLoader();
	private static final Logger logger = LoggerFactory.getLogger(InvokeJMeterBATCH.class); 
	
	public void launch(String strTestCase){
             
        try{
                // For strTestCase "login" this runs <home>/bin/jmeter -t
                // <scriptsDirectory>login.jmx -n; scriptsDirectory is joined with no separator, so
                // it must end with one.
                String strBatchCmd = "cmd /c start /wait " + property.loadPropertyAUT("jmeter.homedirectory") + "/bin/jmeter -t " + property.loadPropertyAUT("jmeter.scriptsDirectory") + strTestCase + ".jmx -n";
                
                logger.info("Batch Command..." + strBatchCmd);
                Process p = Runtime.getRuntime().exec(strBatchCmd);
                logger.info("JMeter is executing...");
		
                // Waits until JMeter exits.
                p.waitFor();
                logger.info("JMeter completes");
                
                p.destroy();
        }  
        catch(Exception ex){  
            ex.printStackTrace();
        }
	}

}
