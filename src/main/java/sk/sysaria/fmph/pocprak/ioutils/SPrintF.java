/*
 * Formats a double or an int into a right-aligned string from a spec such as "15.2g" or "8d".
 * Digits before the dot give the minimum width, digits after it the number of significant digits,
 * and the last letter picks the style. parseFormat stores these in static fields that DoubleG,
 * DoubleE and Integer then read, so every call parses first and all calls share that state. The g
 * style writes plain decimals for moderate exponents and the mantissa-E-exponent form otherwise;
 * the e style always uses the exponent form.
 */
package sk.sysaria.fmph.pocprak.ioutils;

public class SPrintF
{
private static int width;
private static boolean isWidth=false;
private static int precision=3;
private static boolean isPrecision=true;
private static char type='g';  

public static String Double(String format,double x)
{
        
    parseFormat(format);
    switch(type)
    {
        case 'G': case 'g': return DoubleG(x);
        case 'E': case 'e': return DoubleE(x);
        default : return DoubleG(x);
    }
}
/**
 * Only the width is used here; the precision and the type letter are ignored, so "5d" turns 42
 * into "   42".
 */
public static String Integer(String format,int x)
{
    parseFormat(format);
    switch(type)
    {
    default: 
        String retString = String.valueOf(x);
        while(retString.length()<width)  retString=" ".concat(retString);
        return retString;
    }

}
/**
 * Scales |x| into [1,10) while counting the decimal exponent n, then rounds to precision
 * significant digits held as a whole number. It finally places the decimal point according to n,
 * for example 9.99 at precision 3 gives n=0, digits "999" and the result "9.99".
 */
private static String DoubleG(double x)
{
    double xloc=x;
    String retString,retStringcut;
    boolean negative=xloc<0.0;
    if(negative) xloc=-xloc;
    //scaling
    int n=0;
    while(xloc>=10.0) {xloc/=10.0; n++;}
    // Zero never reaches [1,10). Setting n to -2 sends it down the plain branch, where its digit
    // "0" becomes "0.00".
    if(xloc==0.0)  n=-2;
    else 
        while(xloc<1) 
            {
                xloc*=10.0;n--;
            }
    //taking significant digits
    double precisionFac=1.0;
    // Multiplying by 10^(precision-1) leaves precision digits before the point; a precision of 0
    // or 1 leaves the factor at 1.
    for(int i=1;i<(precision);i++) precisionFac*=10;
    long lx=Math.round(precisionFac*xloc);
    long lxcut=(long)(precisionFac*xloc);
    retStringcut=String.valueOf(lxcut);
    retString = String.valueOf(lx);
    // Rounding can carry into an extra digit: 0.0999 at precision 2 scales to 9.99 with n=-2,
    // which rounds to 100 while truncation gives 99. The last digit is then cut and n raised to
    // -1, so the result is "0.10".
    boolean over=retString.length()>retStringcut.length();
    if(over)
    {
        retString=retString.substring(0,retString.length()-1); n++;
    }
    //formating
    if((n>(precision-1))||(n<-3))
    {
     // This branch runs when n is above precision-1 or below -3. With precision 2, 999 carries to
     // "10" with n=3 and prints "1.0E3", and 0.0000999 prints "1.0E-4".
     if(precision>1)
        retString=retString.substring(0,1).concat(".").concat(retString.substring(1));
    else 
        retString=retString.substring(0,1).concat(".");
    retString=retString.concat("E").concat(String.valueOf(n));    
    }else
    {
      // When n equals precision-1 the digits already make up the whole integer part, so no point
      // is added: 999 at precision 3 stays "999".
      if(n!=precision-1)
      {
        if (n>=0)
          
            retString=retString.substring(0,n+1).concat(".").concat(retString.substring(n+1));
       else
            if(n==-1) retString="0.".concat(retString);
            else
                if(n==-2) retString="0.0".concat(retString);
                else 
                    if(n==-3) retString="0.00".concat(retString);
      }
    }       
    if(negative) retString="-".concat(retString);
    while(retString.length()<width) retString=" ".concat(retString);
    return retString;
}

/**
 * Uses the same scaling and carry handling as DoubleG, but always writes the exponent form,
 * padding with trailing zeros to precision digits. For example, 0.0999 at precision 2 gives
 * "1.0E-1".
 */
private static String DoubleE(double x)
{
    double xloc=x;
    String retString,retStringcut;
    boolean negative=xloc<0.0;
    if(negative) xloc=-xloc;
    //scaling
    int n=0;
    while(xloc>=10.0) {xloc/=10.0; n++;}
    // Zero cannot be scaled into [1,10); it keeps n = 0 and its digits are padded with zeros.
    while(xloc<1 && xloc!=0.0) {xloc*=10.0;n--;}
    //taking significant digits
    double precisionFac=1.0;
    for(int i=1;i<precision;i++) precisionFac*=10;
    long lx=Math.round(precisionFac*xloc);
    long lxcut=(long)(precisionFac*xloc);
    retString = String.valueOf(lx);
    retStringcut=String.valueOf(lxcut);
    boolean over=retString.length()>retStringcut.length();
    if(over)
    {
    retString=retString.substring(0,retString.length()-1); n++;
    }
    while(retString.length()<precision) retString=retString.concat("0");
    //formating
    if(precision>1)
    retString=retString.substring(0,1).concat(".").concat(retString.substring(1));
    else retString=retString.substring(0,1).concat(".");
    retString=retString.concat("E").concat(String.valueOf(n));    
    if(negative) retString="-".concat(retString);
    while(retString.length()<width) retString=" ".concat(retString);
    return retString;
}

/**
 * The last character must be d, g or e, in either case. The text before it is either
 * width.precision, where "15.2" sets width 15 and precision 2, or width alone, where "8" sets
 * width 8 and resets precision to 3.
 */
private static void parseFormat(String format)
{
    int lastIndex=format.length()-1;
    type=format.charAt(lastIndex);
    switch(type)
    {
        case 'd':
        case 'g':
        case 'D':
        case 'G':
        case 'e':
        case 'E': break;
        default: setDefaultFormat(); return;
    }
    
    // A lone letter, an unknown letter or an unparsable number falls back to no width, precision 3
    // and type 'g'.
    if(lastIndex<1) {setDefaultFormat(); return;}
    String wpString=format.substring(0,lastIndex);
    int dotindex=wpString.indexOf('.');
 
    try
    {
        if(dotindex!= -1)
    
        {
            isPrecision=true;
            String wString=wpString.substring(0,dotindex);
            width=Integer.parseInt(wString);
            String pString=wpString.substring(dotindex+1);
            precision=Integer.parseInt(pString);
        }
        else 
        { isPrecision=true;precision=3;
          String wString=wpString; 
          width=Integer.parseInt(wString);
        }        
        return;
    }catch(Exception e){setDefaultFormat();    return;}
}
private static void setDefaultFormat()
{
    isPrecision=true;isWidth=false;width=0;precision=3;type='g';return;
}

/**
 * Prints each sample in the g style and then the e style at width 15, so the switches between
 * plain and exponent form and the rounding carries can be checked by eye.
 */
public static void main(String [] args) throws InterruptedException 
{
 
 System.out.println(SPrintF.Double("15.4g",9.99e-64));
 System.out.println(SPrintF.Double("15.2g",9.99e-64));
 System.out.println(SPrintF.Double("15.2g",0.0000999));
 System.out.println(SPrintF.Double("15.2g",0.000999));
 System.out.println(SPrintF.Double("15.2g",0.00999));
 System.out.println(SPrintF.Double("15.2g",0.0999));
 System.out.println(SPrintF.Double("15.2g",0.999));
 System.out.println(SPrintF.Double("15.2g",9.99));
 System.out.println(SPrintF.Double("15.2g",99.9));
 System.out.println(SPrintF.Double("15.2g",999));
 System.out.println(SPrintF.Double("15.2g",9990));
 System.out.println(SPrintF.Double("15.2g",99900));
 System.out.println(SPrintF.Double("15.2g",999000));
 System.out.println(SPrintF.Double("15.2g",9990000));
 System.out.println(SPrintF.Double("15.2g",99900000));
 System.out.println(SPrintF.Double("15.4e",9.99e-64));
 System.out.println(SPrintF.Double("15.2e",9.99e-64));
 System.out.println(SPrintF.Double("15.2e",0.0000999));
 System.out.println(SPrintF.Double("15.2e",0.000999));
 System.out.println(SPrintF.Double("15.2e",0.00999));
 System.out.println(SPrintF.Double("15.2e",0.0999));
 System.out.println(SPrintF.Double("15.2e",0.999));
 System.out.println(SPrintF.Double("15.2e",9.99));
 System.out.println(SPrintF.Double("15.2e",99.9));
 System.out.println(SPrintF.Double("15.2e",999));
 System.out.println(SPrintF.Double("15.2e",9990));
 System.out.println(SPrintF.Double("15.2e",99900));
 System.out.println(SPrintF.Double("15.2e",999000));
 System.out.println(SPrintF.Double("15.2e",9990000));
 System.out.println(SPrintF.Double("15.2e",99900000));
}

 
    
}
