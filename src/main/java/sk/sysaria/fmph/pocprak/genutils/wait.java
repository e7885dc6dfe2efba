package sk.sysaria.fmph.pocprak.genutils;

public class wait
{
private static double factor;
// A field the JIT must keep writing, so the loop in basic is not dropped.
private static volatile long s;

public static void basic(long i)
{
for(long l=0;l<i;l+=1) 
	{
	s+=1;
	}
}

public static void micros(int us)
{
for(int i=0; i<us;i++) basic((int)(factor*500));
}

public static void milis(int ms)
{
for(int i=0; i<ms;i++) micros(1000);
}


public static void seconds(int s)
{
for(int i=0; i<s;i++) milis(1000);
}


public static void calibrate()
{
long time1=System.nanoTime();
basic(5000000);
long time2=System.nanoTime();
// If 5,000,000 iterations take T ns, factor*500 is 5e9/T loops per microsecond. Before calibrate
// runs, factor is 0 and nothing waits.
factor=1.0e7/(time2-time1);
}

public static void main(String []args)
{
calibrate();
System.out.println(factor);
seconds(5);
System.out.println("2");
}
}
