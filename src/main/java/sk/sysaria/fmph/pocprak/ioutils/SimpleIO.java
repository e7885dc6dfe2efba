/*
 * Waits for input on System.in, first reading and discarding any bytes already buffered, so
 * earlier typing does not end the wait at once. It returns the first byte of the new input, or -1
 * at end of input, and rethrows any failure as an Error.
 */
package sk.sysaria.fmph.pocprak.ioutils;

public class SimpleIO{

  public static int waitForEnter() 
  {
    try
    {
    while(System.in.available()>0) System.in.read();
    return System.in.read();
    }
    catch(Exception e)
    {
        throw new Error(e);
    }
  }
  public static int waitForEnter(String s) 
  {
      System.out.println(s);
    try
    {
    while(System.in.available()>0) System.in.read();
        return System.in.read();
    }
    catch(Exception e)
    {
        throw new Error(e);
    }
  }

  public static void main(String arg[])
  {
    System.out.println(SimpleIO.waitForEnter());
    System.out.println(SimpleIO.waitForEnter("Press Enter to stop"));

  }
}
