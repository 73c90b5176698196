/*
 * Exercises the step-suggestion action and its two helpers against stub IDE classes. Each test
 * writes a parameter-definitions Java file into a temporary folder and opens a Project on that
 * folder. It then drives StepSuggestAction, ParametersFileUtilities or FeatureFileUtilities
 * directly. Popup words are parsed from @ParameterType patterns and looked up by the method's
 * name. Picking a word edits the document only once pending application work is dispatched.
 */
package co.draroren;

import static org.junit.jupiter.api.Assertions.*;

import co.draroren.actions.StepSuggestAction;
import co.draroren.utilities.FeatureFileUtilities;
import co.draroren.utilities.ParametersFileUtilities;

import com.intellij.codeInsight.lookup.LookupElement;
import com.intellij.codeInsight.lookup.LookupEx;
import com.intellij.codeInsight.lookup.LookupManager;
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.editor.Document;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.project.Project;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StepSuggestTest {
    /**
     * One definition whose pattern offers three alternatives; tests look it up as "color", the
     * method's name.
     */
    private static final String COLOR = "@ParameterType(\"(red|green|blue)\")\n    public Color color(String s) {}\n";

    @TempDir
    Path dir;

    private Project project(String definitions) throws Exception {
        // The parser finds definitions at this path below the project folder; with "src" as the
        // base it is missing, so the constructor throws.
        Path file = dir.resolve("src/main/java/co/draroren/fw/cucumber/CucumberParameterDefinitions.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, definitions);
        return new Project(dir);
    }

    private static String placeholder(String text, int caret) throws Exception {
        return new FeatureFileUtilities(null, new Editor(new Document(text), caret)).getParameterPlaceholder();
    }

    @Test
    void pickedWordReplacesThePlaceholder() throws Exception {
        Project project = project(COLOR);
        // Offset 10 falls inside "{color}": "Given a " is 8 characters, so '{' is at 8 and the
        // caret sits between 'c' and 'o'.
        Editor editor = new Editor(new Document("Given a {color} car"), 10);
        new StepSuggestAction().actionPerformed(new AnActionEvent(project, editor));

        LookupEx lookup = LookupManager.getInstance(project).getActiveLookup();
        assertEquals(List.of("red", "green", "blue"),
                lookup.getItems().stream().map(LookupElement::getLookupString).toList());
        assertTrue(lookup.selectItem("green"));
        // Selecting only queues the edit with invokeLater, so the text is still unchanged here.
        assertEquals("Given a {color} car", editor.getDocument().getText());
        ApplicationManager.getApplication().dispatchPending();
        // Running the queued edit replaces the whole "{color}", braces included.
        assertEquals("Given a green car", editor.getDocument().getText());
    }

    @Test
    void parsesParameterTypes() throws Exception {
        ParametersFileUtilities parameters = new ParametersFileUtilities(project(COLOR + """
                @ParameterType("(\\"[^\\"]*\\"|none|x\\")")
                public static String quoted(String s) {}
                @ParameterType("(a|b)")
                public Size size(String s) {}
                @ParameterType("(small|big)")
                public Size size(String s) {}
                """));
        assertArrayEquals(new String[] {"red", "green", "blue"}, parameters.getWordsByParameterName("color"));
        assertArrayEquals(new String[] {"\"\"", "none"}, parameters.getWordsByParameterName("quoted"));
        // "size" is defined twice and the later pattern's words win.
        assertArrayEquals(new String[] {"small", "big"}, parameters.getWordsByParameterName("size"));
        // An undefined parameter name throws rather than giving an empty array.
        assertThrows(Exception.class, () -> parameters.getWordsByParameterName("shape"));
        assertThrows(Exception.class, () -> new ParametersFileUtilities(new Project(dir.resolve("src"))));
    }

    @Test
    void findsTheBracesAroundTheCaret() throws Exception {
        // Spaces inside the braces are trimmed from the name.
        assertEquals("color", placeholder("a { color } b", 5));
        // Offset 8 is just before '}' and still counts as inside the placeholder.
        assertEquals("color", placeholder("a {color} b", 8));
        // A missing opening or closing brace throws.
        assertThrows(Exception.class, () -> placeholder("a color} b", 4));
        assertThrows(Exception.class, () -> placeholder("a {color b", 4));
    }

    @Test
    void endsSilentlyWithoutEditorOrKnownParameter() throws Exception {
        Project project = project(COLOR);
        Editor editor = new Editor(new Document("Given a {shape} car"), 10);
        // Without an editor the action returns without throwing or opening a popup.
        new StepSuggestAction().actionPerformed(new AnActionEvent(project, null));
        new StepSuggestAction().actionPerformed(new AnActionEvent(project, editor));
        // An unknown parameter also ends quietly, with no popup and no edit.
        assertNull(LookupManager.getInstance(project).getActiveLookup());
        assertEquals("Given a {shape} car", editor.getDocument().getText());
    }
}
