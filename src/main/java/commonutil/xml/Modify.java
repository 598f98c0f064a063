/*
 * Reads an XML file into a DOM with external entities and DTD loading switched off, finds nodes
 * with an XPath expression, and then either reports on them or rewrites their text and writes the
 * whole document back over the same file with four-space indentation. Each file method parses the
 * file afresh, and the only thing shared between calls is the logger. When the file cannot be
 * parsed or the nodes do not fit the input, the writing methods stop the running test with
 * TestNG's Assert.fail, which throws AssertionError. The XPath and transform handlers do not catch
 * that error, so nothing is saved. fixClosedTag and selectFilesFromListByKeyword work on strings
 * only and touch no file.
 */
package commonutil.xml;

import commonutil.MyLogger;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.testng.Assert;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * This class takes care of any xml modification
 * 
 * 
 */
public class Modify{
	
	/**
	 * Every failure caught in this class is reported through this logger.
	 */
	private static final MyLogger logger = new MyLogger(Modify.class.getName());
	

	
	/**
	 * Set the text value of the first node found on xpath and save the file
	 * 
	 * 
	 *@param  fileName
	 *@param  tagName
	 *@param  tagNewValue
	 *@return void
	 */
	public static void modifyTag (String fileName, String tagName, String tagNewValue) {
		
		// A parse error is logged, then fails the running test before the XPath and save steps.
		Document doc = null;
		File file = new File (fileName);
		
		try {

			// If the parser implementation rejects any of the features set below, setFeature
			// throws ParserConfigurationException. That lands in the first catch and leaves doc
			// null.
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			// no external entities or DTDs
			f.setFeature("http://xml.org/sax/features/external-general-entities", false);
			f.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			f.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			f.setExpandEntityReferences(false);
			DocumentBuilder b = f.newDocumentBuilder();
			doc = b.parse(file.getAbsolutePath());
	      
	}catch (ParserConfigurationException e){
		logger.error ("---> Not able to create the document: " + e.getMessage()); 
	}catch (IOException ex) {
		logger.error ("---> XML file error: " + ex.getMessage()); 
	}catch (SAXException exc){
		logger.error ("---> XML parser error: " + exc.getMessage()); 
	}
		if (doc == null)
			Assert.fail("---> The xml file " + fileName + " could not be read, so it is left as it is.");
		
		 try{
			 
	            XPath xPath = XPathFactory.newInstance().newXPath();
	            
	            // XPathConstants.NODE yields only the first match in document order, so later
	            // matches keep their text. setTextContent replaces all children of that node,
	            // element children included, with one text node.
	            Node xmlNode = (Node) xPath.compile(tagName).evaluate(doc, XPathConstants.NODE);
	            		
	      
	            
	            xmlNode.setTextContent(tagNewValue);
	            
	}catch (XPathExpressionException e){
		logger.error ("---> Xpath Error: " + e.getMessage()); 
		Assert.fail("---> Xpath Error: " + e.getMessage());
	}
		
		 try {
		        	
		            
					// Transformer failures are only logged, so the method returns normally and the
					// caller cannot tell whether the file was rewritten.
					Transformer tf = TransformerFactory.newInstance().newTransformer();
					
					tf.setOutputProperty(OutputKeys.INDENT, "yes");
					tf.setOutputProperty(OutputKeys.METHOD, "xml");
					// With INDENT set to yes, transformers that recognise this key nest each level
					// by four spaces.
					tf.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4");

					DOMSource domSource = new DOMSource(doc);
					// This targets the same path that was parsed, so the edited document
					// overwrites the original file.
					StreamResult sr = new StreamResult(new File(fileName));
					tf.transform(domSource, sr);
					  logger.info ("---> XML File Succesfully Updated"); 
						
		            
		 }catch (TransformerConfigurationException e) {
		    	logger.error("---> Transformer file error: " + e.getMessage());
			}catch (TransformerException ex) {
		    	logger.error("---> Transforming the xml file error: " + ex.getMessage());
			} 
	
		
		
	}
	
	/**
	 * Writes one value per matched node: value i goes to the i-th node in document order. For
	 * example, a path matching three nodes with an array of three values sets all three; with only
	 * two values, the counts 3 and 2 are reported through Assert.fail and the file is not saved.
	 */
	public static void modifyMultipleTags (String fileName, String tagName, String [] tagNewValues) {
		
		Document doc = null;
		File file = new File (fileName);
		
		try {

			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			// no external entities or DTDs
			f.setFeature("http://xml.org/sax/features/external-general-entities", false);
			f.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			f.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			f.setExpandEntityReferences(false);
			DocumentBuilder b = f.newDocumentBuilder();
			doc = b.parse(file.getAbsolutePath());
	      
	}catch (ParserConfigurationException e){
		logger.error ("---> Not able to create the document: " + e.getMessage()); 
	}catch (IOException ex) {
		logger.error ("---> XML file error: " + ex.getMessage()); 
	}catch (SAXException exc){
		logger.error ("---> XML parser error: " + exc.getMessage()); 
	}
		if (doc == null)
			Assert.fail("---> The xml file " + fileName + " could not be read, so it is left as it is.");
		
		 try{
			 	
			 	XPath xPath = XPathFactory.newInstance().newXPath();
			    XPathExpression expr = xPath.compile(tagName);
	            
			    NodeList nodeList = (NodeList) expr.evaluate(doc, XPathConstants.NODESET);
	            
	            // This check runs before the size comparison, so a path matching nothing gets its
	            // own failure even when the value array is empty and the counts would otherwise
	            // agree.
	            if (nodeList.getLength() == 0)
	            		Assert.fail("---> No tags are founded in this xml. Please check your parameter tag name.");

	            
	            if (tagNewValues.length == nodeList.getLength()) {		
		 
	            	for (int i = 0; i < nodeList.getLength(); i++) {
			            Node xmlNode = nodeList.item(i);
	            		xmlNode.setTextContent(tagNewValues[i]);
			        }
	            
	            } else 
	            	Assert.fail("---> The number of tags founded [" + nodeList.getLength() + "] on xml file, do not macth the number of data [" 
	            + tagNewValues.length + "] defined to be added. Please check your parameters");
	      
	            
	            
	            
	            
	}catch (XPathExpressionException e) {
		logger.error ("---> Xpath Error: " + e.getMessage()); 
		Assert.fail("---> Xpath Error: " + e.getMessage());
	}
		
		 try {
		        	
		            
					Transformer tf = TransformerFactory.newInstance().newTransformer();
					
					tf.setOutputProperty(OutputKeys.INDENT, "yes");
					tf.setOutputProperty(OutputKeys.METHOD, "xml");
					tf.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4");

					DOMSource domSource = new DOMSource(doc);
					StreamResult sr = new StreamResult(new File(fileName));
					tf.transform(domSource, sr);
					  logger.info ("---> XML File Succesfully Updated"); 
						
		            
		 }catch (TransformerConfigurationException e) {
		    	logger.error("---> Transformer file error: " + e.getMessage());
			}catch (TransformerException ex) {
		    	logger.error("---> Transforming the xml file error: " + ex.getMessage());
			}
		
		
	}
	
	
	
	
	/**
	 * Expand every self-closed tag into an open/close tag pair
	 * 
	 * 
	 *@param   rawXML
	 *@return  String
	 */
	public static String fixClosedTag (String rawXML) {
		
		// Each entry pairs the exact self-closed text found with its expanded form, ready for a
		// later global replace.
		LinkedList<String []> listTags = new LinkedList<String []>();
		
		// Splitting on '<' leaves each piece starting with a tag's contents; the '<' itself is
		// dropped and added back when the old text is rebuilt.
		String [] pieces = rawXML.split("<");
		
		String prettyXML = "";
		
		for (int x = 0; x < pieces.length; x++) {
			String tmpStr = pieces[x];
			
			// Only the first '/>' in a piece counts. A closing-tag piece such as '/a>' contains no
			// '/>' and is skipped.
			int indexEnd = tmpStr.indexOf("/>");
			
			if (indexEnd > -1) {
				
				String nameTag = tmpStr.substring(0, indexEnd);
				
				String oldTag = "<" + nameTag + "/>";
				// The closing tag keeps only the text before the first whitespace, so attributes
				// stay in the opening tag: 'b x="1"/>' becomes '<b x="1"></b>', and '<b />'
				// becomes '<b ></b>'.
				String newTag = "<" + nameTag + "></" + nameTag.split("\\s")[0] + ">";
				
				String [] tag = new String [2];
				
				tag[0] = oldTag;
				tag[1] = newTag;
				
				listTags.add(tag);
				
			}
		}
		
		prettyXML = rawXML;
		
		for (int y = 0; y < listTags.size(); y++) {
			
			String [] el = listTags.get(y);
			
			// String.replace swaps every occurrence, so the first entry expands all identical
			// self-closed tags at once, and later duplicate entries find nothing left to replace.
			prettyXML = prettyXML.replace(el[0], el[1]);
			
		}
		
		return prettyXML;
		
	}
	
    /**
     * Keeps the names that contain the keyword as a case-sensitive substring, in their original
     * order; an empty keyword keeps every name.
     */
    public static ArrayList<String> selectFilesFromListByKeyword(String fileKeyWord, ArrayList<String> listOfFiles)
    {
        ArrayList<String> shortList = new ArrayList<>();

        for (String fileName : listOfFiles) {
            if (fileName.contains(fileKeyWord)) {
               shortList.add(fileName);
            }
        }

        return shortList;
    }
    
    
    public static String getTextValueForTag (String fileName, String tagName) {
		
		Document doc = null;
		File file = new File (fileName);
		
		try {

			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			// no external entities or DTDs
			f.setFeature("http://xml.org/sax/features/external-general-entities", false);
			f.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			f.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			f.setExpandEntityReferences(false);
			DocumentBuilder b = f.newDocumentBuilder();
			doc = b.parse(file.getAbsolutePath());
	      
	}catch (ParserConfigurationException e){
		logger.error ("---> Not able to create the document: " + e.getMessage()); 
	}catch (IOException ex) {
		logger.error ("---> XML file error: " + ex.getMessage()); 
	}catch (SAXException exc){
		logger.error ("---> XML parser error: " + exc.getMessage()); 
	}
		
		try{
			 
	            XPath xPath = XPathFactory.newInstance().newXPath();
	            
	            // Returns the joined text of the first matching node and all its descendants; an
	            // XPath syntax error yields null instead.
	            Node xmlNode = (Node) xPath.compile(tagName).evaluate(doc, XPathConstants.NODE);
	            
	            
	            return xmlNode.getTextContent();
	            		
	      
	            
	            
	}catch (XPathExpressionException e){
		logger.error ("---> Xpath Error: " + e.getMessage()); 
		return null; 
		
	}
		
		
	}
    
    
    public static int getNodeLength (String fileName, String tagName) {
		
		Document doc = null;
		File file = new File (fileName);
		
		try {

			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			// no external entities or DTDs
			f.setFeature("http://xml.org/sax/features/external-general-entities", false);
			f.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			f.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			f.setExpandEntityReferences(false);
			DocumentBuilder b = f.newDocumentBuilder();
			doc = b.parse(file.getAbsolutePath());
	      
	}catch (ParserConfigurationException e){
		logger.error ("---> Not able to create the document: " + e.getMessage()); 
	}catch (IOException ex) {
		logger.error ("---> XML file error: " + ex.getMessage()); 
	}catch (SAXException exc){
		logger.error ("---> XML parser error: " + exc.getMessage()); 
	}
		
		 try{
			 	
			 	XPath xPath = XPathFactory.newInstance().newXPath();
			    XPathExpression expr = xPath.compile(tagName);
	            
			    NodeList nodeList = (NodeList) expr.evaluate(doc, XPathConstants.NODESET);
	            
	            // Returns 0 when the path matches nothing and -1 on an XPath syntax error, so
	            // callers can tell the two cases apart.
	            return nodeList.getLength();
	            
	}catch (XPathExpressionException e){
		logger.error ("---> Xpath Error: " + e.getMessage()); 
		return -1; 
		
	}
		
		
	}
    
    
	
}
