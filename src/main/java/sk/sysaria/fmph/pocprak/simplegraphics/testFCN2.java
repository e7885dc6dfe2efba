/*
 * Supplies sin(x) times sin(y) as a two-variable function through GrFCN2.
 */
package sk.sysaria.fmph.pocprak.simplegraphics;

class testFCN2 implements GrFCN2 {

    public void testFCN2() {
    }

    public double fcnvalue(double x, double y) {
        return (Math.sin(x)*Math.sin(y));
    }
}
