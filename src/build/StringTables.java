import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Build tool, run by Maven as: java StringTables.java <strings.tsv> <out dir>/<base name>
 *
 * Writes one string table per language column of the text file, named <base name>.<language>,
 * in the format Stat.bab_init and Stat.bab read: a 4-byte length, then a 4-byte offset per
 * string (string n's at byte 4(n-1), counted from the end of that entry to the payload), then
 * the payloads, each a 2-byte field holding the string's number and the text as writeUTF puts
 * it. Strings the file leaves out are empty.
 */
public class StringTables {
    public static void main(String[] args) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(args[0]), StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                // A limit of -1 keeps trailing empty cells, so a row whose last translations are
                // blank still has a cell for every language.
                rows.add(line.split("\t", -1));
            }
        }
        // The first kept line names the languages; column 0 of every row is the string number, so
        // the languages start at column 1.
        String[] languages = rows.remove(0);
        int count = 0;
        for (String[] row : rows) {
            // count is the highest string number. Numbers with no row stay null and are written as
            // empty strings.
            count = Math.max(count, Integer.parseInt(row[0]));
        }
        Path out = Paths.get(args[1]);
        Files.createDirectories(out.getParent());
        for (int lang = 1; lang < languages.length; ++lang) {
            String[] text = new String[count + 1];
            for (String[] row : rows) {
                // If a number appears twice, the later row wins.
                text[Integer.parseInt(row[0])] = row[lang];
            }
            int[] offsets = new int[count + 1];
            ByteArrayOutputStream payloads = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(payloads);
            for (int n = 1; n <= count; ++n) {
                // Offset is measured from the end of entry n to its payload. With count 2: entry 1
                // ends at byte 4 and the payloads start at byte 8, so the first offset is 8 + 0 -
                // 4 = 4.
                offsets[n] = 4 * count + payloads.size() - 4 * n;
                // writeShort keeps only the low 16 bits of n.
                dos.writeShort(n);
                dos.writeUTF(null == text[n] ? "" : text[n]);
            }
            try (DataOutputStream table = new DataOutputStream(
                    new FileOutputStream(out + "." + languages[lang]))) {
                // The length counts the offsets and payloads, not these 4 bytes.
                table.writeInt(4 * count + payloads.size());
                for (int n = 1; n <= count; ++n) {
                    table.writeInt(offsets[n]);
                }
                payloads.writeTo(table);
            }
        }
    }
}
