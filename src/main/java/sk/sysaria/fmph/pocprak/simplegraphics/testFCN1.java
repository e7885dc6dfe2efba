/*
 * Supplies sin(x) as a one-variable function through GrFCN1.
 */
package sk.sysaria.fmph.pocprak.simplegraphics;

class testFCN1 implements GrFCN1 {

    public void testFCN1() {
    }

    public double fcnvalue(double x) {
        return (Math.sin(x));
    }
}
