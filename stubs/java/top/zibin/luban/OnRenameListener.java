/*
 * Stand-in for top.zibin.luban.OnRenameListener (Luban): the library is not served by the Maven
 * registry.
 */
package top.zibin.luban;

public interface OnRenameListener {
    /**
     * @return the file name for the compressed copy of filePath
     */
    String rename(String filePath);
}
