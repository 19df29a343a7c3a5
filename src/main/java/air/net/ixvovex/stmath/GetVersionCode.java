/*
 * Prints the application's fixed version string to standard output.
 */
package air.net.ixvovex.stmath;

public class GetVersionCode
{
    public static void main(String args[]) {
        System.out.println("16.2.2");
    }
}
