/*
 * Checks Modify's XML helpers against a fresh two-user temp file that is written before every
 * test, so no test sees another's changes. The rewrite methods are expected to report every
 * failure as an AssertionError and leave the file untouched. getNodeLength instead reports errors
 * through its return value.
 */
package commonutil.xml;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.expectThrows;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.testng.annotations.BeforeMethod;
import org.testng.annotations.Test;

public class ModifyTest {

	private String file;

	@BeforeMethod
	public void writeFile() throws Exception {
		Path path = Files.createTempFile("data", ".xml");
		Files.writeString(path, "<users><user><name>ann</name></user><user><name>bob</name></user></users>");
		file = path.toString();
	}

	@Test
	public void modifyTagRewritesFirstMatch() {
		// Only the first node matching //name changes, and the second keeps bob.
		Modify.modifyTag(file, "//name", "carl");
		assertEquals(Modify.getTextValueForTag(file, "//name"), "carl");
		assertEquals(Modify.getTextValueForTag(file, "(//name)[2]"), "bob");
	}

	@Test
	public void modifyMultipleTagsRewritesEveryMatch() {
		Modify.modifyMultipleTags(file, "//name", new String[] {"carl", "dora"});
		assertEquals(Modify.getNodeLength(file, "//name"), 2);
		assertEquals(Modify.getTextValueForTag(file, "(//name)[1]"), "carl");
		assertEquals(Modify.getTextValueForTag(file, "(//name)[2]"), "dora");
	}

	@Test
	public void errorsFailAndLeaveFile() throws Exception {
		String before = Files.readString(Path.of(file));
		// One value for two matches, no match at all, and an XPath that cannot be parsed each
		// fail, and nothing is written.
		expectThrows(AssertionError.class, () -> Modify.modifyMultipleTags(file, "//name", new String[] {"carl"}));
		expectThrows(AssertionError.class, () -> Modify.modifyMultipleTags(file, "//age", new String[] {"carl"}));
		expectThrows(AssertionError.class, () -> Modify.modifyMultipleTags(file, "//name[", new String[] {"carl", "dora"}));
		expectThrows(AssertionError.class, () -> Modify.modifyTag(file, "//name[", "carl"));
		assertEquals(Files.readString(Path.of(file)), before);

		// The truncated document cannot be parsed, so both methods fail and the broken text stays
		// as it was.
		Files.writeString(Path.of(file), "<users><user>");
		expectThrows(AssertionError.class, () -> Modify.modifyTag(file, "//name", "carl"));
		expectThrows(AssertionError.class, () -> Modify.modifyMultipleTags(file, "//name", new String[] {"carl"}));
		assertEquals(Files.readString(Path.of(file)), "<users><user>");
	}

	@Test
	public void invalidXPathGivesMinusOne() {
		// -1 marks an expression that cannot be parsed, distinct from 0 for a valid expression
		// with no match.
		assertEquals(Modify.getNodeLength(file, "//name["), -1);
		assertEquals(Modify.getNodeLength(file, "//age"), 0);
	}

	@Test
	public void fixClosedTagExpandsSelfClosedTags() {
		assertEquals(Modify.fixClosedTag("<a><b/><c/><b/></a>"), "<a><b></b><c></c><b></b></a>");
		// Attributes stay on the opening tag when a self-closed tag is expanded.
		assertEquals(Modify.fixClosedTag("<a><b x=\"1\"/></a>"), "<a><b x=\"1\"></b></a>");
	}

	@Test
	public void selectsFilesByKeyword() {
		ArrayList<String> files = new ArrayList<>(List.of("order1.xml", "quote.xml", "order2.xml"));
		assertEquals(Modify.selectFilesFromListByKeyword("order", files), List.of("order1.xml", "order2.xml"));
		// Matching is case sensitive, and the list keeps its order.
		assertEquals(Modify.selectFilesFromListByKeyword("Order", files), List.of());
	}
}
