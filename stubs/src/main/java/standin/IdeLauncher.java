// Stand-in for the IDE's part of starting the plugin: runs its actions on one file, as a user would.
package standin;

import com.intellij.codeInsight.lookup.LookupElement;
import com.intellij.codeInsight.lookup.LookupEx;
import com.intellij.codeInsight.lookup.LookupManager;
import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.editor.Document;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.project.Project;

import java.nio.file.Files;
import java.nio.file.Path;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Usage: PROJECT_DIR FILE OFFSET [WORD]. Invokes each action of META-INF/plugin.xml with the caret
 * at OFFSET in FILE, prints the popup's items, and given WORD picks it and saves the file.
 */
public class IdeLauncher {
    public static void main(String[] args) throws Exception {
        Project project = new Project(Path.of(args[0]));
        Path file = Path.of(args[1]);
        Editor editor = new Editor(new Document(Files.readString(file)), Integer.parseInt(args[2]));

        NodeList actions = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(IdeLauncher.class.getResourceAsStream("/META-INF/plugin.xml"))
                .getElementsByTagName("action");
        for (int i = 0; i < actions.getLength(); i++) {
            String className = ((Element) actions.item(i)).getAttribute("class");
            AnAction action = (AnAction) Class.forName(className).getDeclaredConstructor().newInstance();
            action.actionPerformed(new AnActionEvent(project, editor));
        }

        LookupEx lookup = LookupManager.getInstance(project).getActiveLookup();
        if (lookup == null) {
            System.out.println("No popup opened.");
            return;
        }
        for (LookupElement item : lookup.getItems()) {
            System.out.println(item.getLookupString());
        }
        if (args.length > 3) {
            if (!lookup.selectItem(args[3])) {
                System.out.println("No item " + args[3] + " in the popup.");
            }
            // The plugin's edit was deferred until the selection event returned.
            ApplicationManager.getApplication().dispatchPending();
            Files.writeString(file, editor.getDocument().getText());
        }
    }
}
