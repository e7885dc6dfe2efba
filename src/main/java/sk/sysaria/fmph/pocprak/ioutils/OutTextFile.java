/*
 * Writes text as a PrintStream, to standard output or to a file, on the same pattern as
 * InTextFile. open() with no name, with "" or with "-" returns one stdout wrapper created at class
 * load. Its close() does nothing, so callers can close whatever they opened without shutting
 * System.out. Any other name creates or truncates that file.
 */
package sk.sysaria.fmph.pocprak.ioutils;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;

public class OutTextFile extends PrintStream
{
    private static OutTextFile stdout=new OutTextFile();   
    private boolean isSTD=false;
    private OutTextFile()
    {
        super(System.out);
        isSTD=true;
    }
    private OutTextFile(String fileName) throws FileNotFoundException
    {
     super (new FileOutputStream(fileName));
    }
    public static OutTextFile open()
    {
        return stdout;
    }
    public void close()
    {
      if(isSTD) return;
      super.close();
    }
    public static OutTextFile open(String fileName) throws FileNotFoundException
    {
     if(fileName.equals("")) return open();
     if(fileName.equals("-")) return open();
     
    return new OutTextFile(fileName);
    }
    public static void main(String [] args) throws Exception
    {
     
        OutTextFile out=open();
        out.println("jojo");
        out.close();
        out=open();
        out.println("fero");
        out=open("jojo");
    }
}
