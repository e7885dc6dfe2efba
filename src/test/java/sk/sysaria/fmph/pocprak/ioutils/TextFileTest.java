/*
 * Round-trips lines and numbers through OutTextFile and InTextFile, and checks that "-" or an
 * empty name gives one shared standard stream that close leaves usable.
 */
package sk.sysaria.fmph.pocprak.ioutils;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class TextFileTest {
  @TempDir
  File dir;

  @Test
  public void writesThenReadsLinesAndDoubles() throws Exception {
    String name = new File(dir, "numbers.txt").getPath();
    OutTextFile out = OutTextFile.open(name);
    out.println("title");
    out.println("4.56 -1e3");
    out.println();
    out.close();
    // Each println ends with the platform separator, so the empty line adds one more and the text
    // ends with a separator.
    assertEquals(String.join(System.lineSeparator(), "title", "4.56 -1e3", "", ""),
        Files.readString(new File(name).toPath()));

    InTextFile in = InTextFile.open(name);
    assertEquals("title", in.readLine());
    // Fields split on spaces; -1e3 parses to -1000.
    assertArrayEquals(new double[] {4.56, -1000.0}, in.readlnDoubles());
    // An empty line gives an empty array, and end of file then gives null.
    assertEquals(0, in.readlnDoubles().length);
    assertNull(in.readlnDoubles());
    in.close();
  }

  @Test
  public void tabIsNotASeparator() throws Exception {
    File f = new File(dir, "tab.txt");
    Files.writeString(f.toPath(), "1.0\t2.0\n");
    InTextFile in = InTextFile.open(f.getPath());
    // Only spaces split, so "1.0\t2.0" is parsed as one number and fails.
    assertThrows(NumberFormatException.class, in::readlnDoubles);
    in.close();
  }

  @Test
  public void dashAndEmptyNameGiveSharedStdStreamsThatStayOpen() throws Exception {
    InTextFile in = InTextFile.open("-");
    assertSame(InTextFile.open(), in);
    assertSame(in, InTextFile.open(""));
    in.close();
    // close left the shared reader open, so this call must not throw.
    in.mark(1); // throws IOException once the reader is closed

    OutTextFile out = OutTextFile.open("-");
    assertSame(OutTextFile.open(), out);
    assertSame(out, OutTextFile.open(""));
    out.close();
    out.println();
    // Writing after close still reports no error.
    assertFalse(out.checkError());
  }
}
