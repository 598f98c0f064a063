/*
 * Gathers fixed text labels as protected constants, reachable only from the commonutil.xml package
 * and from subclasses. The class has no methods and no changing state.
 */
package commonutil.xml;

public class Strings {
	
    /**
     * The values keep their own casing and spacing, so similar constants such as PRODUCT_ELINE
     * ("product eline") and PRODUCTELINE ("ProductEline") hold different strings.
     */
    protected static final String OP_LOCATION_SUMMARY = "OP_LocationSummary";
    protected static final String SERVICE_TERMINATION = "ServiceTermination";
    protected static final String CONTACTS = "Contacts";
    protected static final String TC = "TC";
    protected static final String DOM2 = "dom2";
    protected static final String OPPORTUNITY = "opportunity";
    protected static final String OPPORTUNITY_PRODUCT = "opportunity product";
    protected static final String DOM3 = "dom3";
    protected static final String QUOTE_HEADER = "quote header";
    protected static final String LOCATION = "Location";
    protected static final String DOM5 = "dom5";
    protected static final String CONTRACTING = "contracting";
    protected static final String PRODUCT_ACCESS = "product access";
    protected static final String PRODUCT_CPE = "product cpe";
    protected static final String PRODUCT_PIP = "product pip";
    protected static final String DEMARCVRD = "demarcvrd";
    protected static final String PRODUCTVERIZONVOIP = "productverizonvoip";
    protected static final String PRODUCT_IBS = "product ibs";
    protected static final String PRODUCT_ELINE = "product eline";
    protected static final String ECOST = "ecost";
    protected static final String SO = "SO";
    protected static final String ORDER = "order";
    protected static final String BILLING_CONTACT = "billing contact";
    protected static final String LOCATIONS_DETAILS = "locations details";
    protected static final String SUPPORTING_DETAILS = "supporting details";
    protected static final String PRODUCTELINE = "ProductEline";
    protected static final String LOCATIONS = "locations";
    protected static final String LOCAL_GOVERNMENT_CONTACT = "local government contact";
    protected static final String ACCESS = "access";
    protected static final String DEMARC = "demarc";
    /**
     * SEDD and SEDI hold full phrases rather than text matching their own names.
     */
    protected static final String SEDD = "Service Enabling Devices Details";
    protected static final String PRODUCTS = "products";
    protected static final String PRODUCT_PARENT = "product parent";
    protected static final String SEDI = "Service Enabling Devices Information";
    protected static final String COMPONENTS = "Components";
    protected static final String OFFLINE_PRODUCT_NAME = "Offline Product Name";
    protected static final String ONLINE_PRODUCT_NAME = "Online Product Name";
    protected static final String ONLINE_PRODUCT_GROUP = "Online Product Group";
    /**
     * Ends in a dot, so a name appended to it forms a dotted key without an added separator.
     */
    protected static final String PATH_LIST_PRODUCTS = "utils.xml.products.";
    protected static final String ADD_PRODUCTS = "Add To Products";
    protected static final String PORTAL = "Portal";
    /**
     * ONLINE, OFFLINE, ADDTO and SET hold upper-case values, distinct from mixed-case labels such
     * as ONLINE_PRODUCT_NAME and ADD_PRODUCTS.
     */
    protected static final String ONLINE = "ONLINE";
    protected static final String OFFLINE = "OFFLINE";
    protected static final String ADDTO = "ADDTO";
    protected static final String SET = "SET";
    /**
     * "ANI" is a prefix of "ANIList", so any prefix test against ANI also matches ANILIST; only an
     * exact comparison tells them apart.
     */
    protected static final String ANI = "ANI";
    protected static final String ANILIST = "ANIList";
    protected static final String MODEL = "Model";
	
}
