// Stand-in for Tapsell Plus's own ir.tapsell.plus.a_2 (an obfuscated SDK name): the view ids of a
// native-ad layout that the publisher gives (a headline, b body, c banner image, d media view, e icon,
// f call to action, g rating, h, i second click area).
package ir.tapsell.plus;

public class a_2 {
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public int h;
    public int i;
}
