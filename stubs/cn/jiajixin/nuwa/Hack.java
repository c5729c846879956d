// Stand-in for the hot-fix library's empty marker class, which no registry serves.
package cn.jiajixin.nuwa;

public class Hack {
}
