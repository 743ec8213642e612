// Stand-in for top.zibin.luban.CompressionPredicate (Luban image compressor, not served).
package top.zibin.luban;

/** Whether the picture at a path is compressed; a rejected one is handed back unchanged. */
public interface CompressionPredicate {
    boolean apply(String path);
}
