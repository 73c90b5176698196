package co.draroren.utilities;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.project.ProjectUtil;
import com.intellij.openapi.vfs.VfsUtil;
import com.intellij.openapi.vfs.VirtualFile;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ParametersFileUtilities {
    private final Map<String, String[]> parameters;

    public ParametersFileUtilities(Project project) throws Exception {
        parameters = loadCucumberParameters(project);
    }

    /**
     * An unknown name throws rather than returning an empty array.
     */
    public String[] getWordsByParameterName(String parameterName) throws Exception {
        String[] res = parameters.get(parameterName);
        if (res == null) {
            throw new Exception();
        }
        return res;
    }

    private Map<String, String[]> loadCucumberParameters(Project project) throws Exception {

        // Find the base directory of the project
        VirtualFile baseDir = ProjectUtil.guessProjectDir(project);
        if (baseDir == null) {
            throw new Exception();
        }

        // The path is fixed and resolved from the guessed project directory.
        String pathToCucumberParameterDefinitionsClass = "/src/main/java/co/draroren/fw/cucumber/CucumberParameterDefinitions.java";

        // Relative path to the Java file
        VirtualFile file = baseDir.findFileByRelativePath(pathToCucumberParameterDefinitionsClass);

        if (file == null) {
            throw new Exception();
        }

        Map<String, String[]> parameterNames = new HashMap<>();

        try {
            // Regex to match @ParameterType annotated methods in the CucumberParameterDefinitions class
            // The regex captures the annotation's alternatives (separated by "|") and the method name
            Pattern pattern = Pattern.compile("@ParameterType\\s*\\(\"\\(?((?:\\\\.|[^\"])*)\"(?:\\|[^\"]+)*\\)\\s+public\\s+(?:static\\s+)?\\w+\\s+(\\w+)\\s*\\("); // Matches method with possible static modifier and captures the method name and properties inside parentheses

            // Read the Java file
            String content = VfsUtil.loadText(file);

            // Match the pattern in the content
            Matcher matcher = pattern.matcher(content);
            while (matcher.find()) {
                // Example: ("(red|green|blue)") public Color color( gives "red|green|blue)", so
                // the key is "color" and the words are red, green and blue.
                String[] alternatives = matcher.group(1).split("\\|");
                List<String> filteredArray = new ArrayList<>();

                for (String s : alternatives) {
                    if (s.endsWith(")")) {
                        s = s.substring(0, s.length() - 1);
                    }
                    // An alternative starting with backslash-quote becomes two double-quote
                    // characters. One that only ends with backslash-quote is dropped.
                    if (s.startsWith("\\\"")) {
                        filteredArray.add("\"\"");
                    } else if (!s.endsWith("\\\"")) {
                        filteredArray.add(s);
                    }
                }

                // A repeated method name keeps only the last match.
                parameterNames.put(matcher.group(2), filteredArray.toArray(new String[0]));
            }

            return parameterNames;

        } catch (IOException e) {
            throw new Exception();
        }
    }
}
