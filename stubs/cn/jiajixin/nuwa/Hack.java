// Stand-in for the hot-fix library's empty marker class that the app's constructors name; no
// registry serves it. It does nothing.
package cn.jiajixin.nuwa;

public class Hack {
}
