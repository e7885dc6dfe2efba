/*
 * Reads text line by line, from standard input or from a named file, and turns a line of
 * space-separated numbers into a double array. open() with no name, with "" or with "-" returns
 * one shared stdin reader, built once when the class loads. Any other name gets a new file reader.
 * close() leaves the shared reader open, so later open() calls still work.
 */
package sk.sysaria.fmph.pocprak.ioutils;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.util.StringTokenizer;

public class InTextFile extends  LineNumberReader 
{
    private static InTextFile stdin=new InTextFile();
    private boolean isSTD=false;
    private InTextFile()
    {
    super(new InputStreamReader(System.in));  
    isSTD=true;
    }
    private InTextFile(String fileName) throws FileNotFoundException
    {
     super (new FileReader(fileName));
    }
    public static InTextFile open()
    {
      return stdin;  
    }
    public void close() throws IOException
    {
      if(isSTD) return;
      super.close();
    }
    public double [] readlnDoubles() throws IOException
    {
      double values[];
      String line; 
      // At end of input this returns null rather than an empty array, and that null is what ends
      // the loop in main.
      if( (line=readLine())==null) return null;
      
      // Only spaces separate values, and runs of spaces are skipped. A blank line gives a
      // zero-length array, and any token that is not a number makes Double.parseDouble throw
      // NumberFormatException.
      StringTokenizer st = new StringTokenizer(line, " ");
      int n=st.countTokens();
      values=new double[n];
      for(int i=0; i<n;i++)
          {
           String token=st.nextToken();
           values[i]=Double.parseDouble(token);
          }    
      return values;    
    }
    public static InTextFile open(String fileName) throws FileNotFoundException
    {
      if(fileName.equals("")) return open();
      if(fileName.equals("-")) return open();
      
      return new InTextFile(fileName);  
    }
    public static void main(String [] args) throws IOException
    {
      InTextFile in;
      in=InTextFile.open();
      String s=in.readLine();
      System.out.println(s);
      
      OutTextFile out=OutTextFile.open("doubles.txt");
      out.println("4.56 123.4");
      out.println();
      out.close();
      
      InTextFile ind=InTextFile.open("doubles.txt");
      while(true)
        {
        double input[]=ind.readlnDoubles(); 
        if(input==null)  break;
        System.out.println("lineread");
        for(int i=0; i<input.length; i++)  System.out.println("double: "+input[i]);
        
        }
    }    
}
