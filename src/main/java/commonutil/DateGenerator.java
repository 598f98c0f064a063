/*
 * Holds a day, month and year as plain integers, set through the constructor or the setters with
 * no range checks. It formats them on demand in two ways: as zero-padded month-day-year text with
 * '-' or '/' separators, or as the day, the full English month name and the year. The long format
 * looks up the month name through getActualMonth, which maps the numbers 1 to 12 onto the enum's
 * names.
 */
package commonutil;

/**
 * Utils class to easily get the date with differents formats: VEC / PQ format
 *
 */

public class DateGenerator {

    private int day;
    private int month;
    private int year;
    
    public DateGenerator (int day, int month, int year) {
    	setDay (day); setMonth (month); setYear (year);
    }
    
    public enum actualMonths {	
    	
    	JAN ("January"), FEB ("February"), MAR ("March"), APR ("April"), MAY ("May"), JUN ("June"), JUL ("July"), 
    	AUG ("August"), SEP ("September"), OCT ("October"), NOV ("November"), DEC ("December");

    	private final String month;

        actualMonths(String month) {
        	this.month = month;
        	}
    }
    

	public int getDay() {
		return day;
	}

	public void setDay(int day) {
		this.day = day;
	}

	public int getMonth() {
		return month;
	}

	public void setMonth(int month) {
		this.month = month;
	}

	public int getYear() {
		return year;
	}

	public void setYear(int year) {
		this.year = year;
	}
    
	
	
	
	/**
	 * Returns null for any index outside 1 to 12, and getVEC1Date then prints that as the text
	 * null.
	 */
	public String getActualMonth (int index){
		
		switch (index){
		
		case 1: return actualMonths.JAN.month;
		case 2: return actualMonths.FEB.month;
		case 3: return actualMonths.MAR.month;
		case 4: return actualMonths.APR.month;
		case 5: return actualMonths.MAY.month;
		case 6: return actualMonths.JUN.month;
		case 7: return actualMonths.JUL.month;
		case 8: return actualMonths.AUG.month;
		case 9: return actualMonths.SEP.month;
		case 10: return actualMonths.OCT.month;
		case 11: return actualMonths.NOV.month;
		case 12: return actualMonths.DEC.month;
		
		}
		
		return null;
    	
    }
    
	
	

    /**
     * Pads day and month to two digits but leaves the year as given: day 5, month 3, year 2015
     * gives 03-05-2015, and day 12, month 11 gives 11-12-2015.
     */
    public String getVEC2Date() {

        if (day < 10 && month < 10) {
            return "0" + month + "-0" + day + "-" + year;
        }

        if (month < 10 && day > 9) {
            return "0" + month + "-" + day + "-" + year;
        }

        if (month > 9 && day < 10) {
            return month + "-0" + day + "-" + year;
        }

        return month + "-" + day + "-" + year;

    }
    
    /**
     * Return the date in long format 1 January 2015
     *
     * @return String
     */
    public String getVEC1Date() {

    	return day + " " + getActualMonth(month) + " " + year;

    }

    /**
     * Uses the same padding rules as getVEC2Date but with '/' separators: day 5, month 3, year
     * 2015 gives 03/05/2015.
     */
    public String getPQDate() {

        if (day < 10 && month < 10) {
            return "0" + month + "/0" + day + "/" + year;
        }

        if (month < 10 && day > 9) {
            return "0" + month + "/" + day + "/" + year;
        }

        if (month > 9 && day < 10) {
            return month + "/0" + day + "/" + year;
        }

        return month + "/" + day + "/" + year;

    }
}
