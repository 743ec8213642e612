/*
 * Keeps a list of numbered entries saved as an XML file under the directory given by
 * BaseDirProvider. The constructor loads the file once through FileBytesIo and parses it with DOM
 * into a version number and a list of entries. When nothing usable is read, it starts from an
 * empty list. Callers then look up, add or remove entries in memory by their integer index. A save
 * rewrites the whole file from that list with an XmlSerializer. Every tag and attribute name comes
 * from encodedStrings through StringDecoder, and reading and writing look up each name at the same
 * position.
 */
package com.tencent.qmsp.sdk.xml;

import android.os.Bundle;
import android.util.Pair;
import android.util.Xml;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xmlpull.v1.XmlSerializer;

import com.tencent.qmsp.sdk.base.BaseDirProvider;
import com.tencent.qmsp.sdk.util.StringDecoder;

public class XmlEntryStore {

    /**
     * One record held in a single child element; index is the lookup key, and each field maps to
     * one of the five attributes that are written on save and required on load.
     */
    public static class Entry {
        int index;
        int size;
        int count;
        String name;
        String path;
    }

    /**
     * Read by position through decodeString, and every position from 0 to 10 is used: root tag,
     * version attribute, entry tag, the five entry attributes, the two extra-item attributes and
     * the file name part of the path.
     */
    private static final byte[][] encodedStrings = {};

    private List<Entry> entries;
    /**
     * Starts at 1 and is replaced by the file's version whenever the parser returns a pair, even
     * one whose version was rejected; each save writes it back unchanged.
     */
    private int version = 1;

    public XmlEntryStore() {
        // Passing 1 as the highest accepted version means a file with version 2 yields (2, null),
        // so version becomes 2 while entries stays null and is replaced below by an empty list.
        Pair<Integer, List<Entry>> ret = loadEntries(getFilePath(), 1);
        if (ret != null) {
            this.version = ret.first;
            this.entries = ret.second;
        }
        // Covers both a missing or unparsable file (null pair) and a rejected version (null list),
        // so entries is never null after construction.
        if (entries == null) {
            entries = new LinkedList<>();
        }

    }

    /**
     * Returns the live list, so changes made through it skip the duplicate-index check in addEntry
     * and are written by the next save.
     */
    public List<Entry> getEntries() {
        return entries;
    }

    public Entry getEntry(int index) {
        return findEntry(index);
    }

    /**
     * Removes only the first entry with this index; with commit, the result of the save is not
     * passed back to the caller.
     */
    public void removeEntry(int index, boolean commit) {
        Entry entry = findEntry(index);
        if (entry == null)
            return;
        entries.remove(entry);
        if (commit) {
            saveFile(getFilePath(), version, this.entries);
        }
    }

    /**
     * Rewrites the whole file from memory and returns false when serialization gives null or the
     * FileBytesIo write returns false.
     */
    public boolean save() {
        return saveFile(getFilePath(), version, this.entries);
    }

    /**
     * Add entry, return false when an entry with the same index exists, and save file when commit
     */
    public boolean addEntry(Entry entry, boolean commit) {
        // With commit the return value is the save result, so false can also mean the entry was
        // added to memory but not written.
        if (hasEntry(entry.index))
            return false;

        entries.add(entry);
        if (commit) {
            return save();
        }
        return true;
    }

    private String getFilePath() {
        // Joins the base directory and the name at position 10 with the platform separator; the
        // path is rebuilt for each load and save.
        return BaseDirProvider.getBaseDir() + File.separator + decodeString(10);
    }

    private Pair<Integer, List<Entry>> loadEntries(String path, int fixRootVer) {
        FileBytesIo fileBytesIo = new FileBytesIo();

        // A null result here makes the whole load return null, which the constructor treats as an
        // empty store.
        byte[] data = fileBytesIo.read(path, null, 1);
        if (data != null) {
            return parseEntries(data, fixRootVer);
        }

        return null;
    }

    private String decodeString(int index) {
        return StringDecoder.decode(encodedStrings[index]);
    }

    private boolean hasEntry(int index) {
        if (findEntry(index) != null) {
            return true;
        }
        return false;
    }

    private Pair<Integer, List<Entry>> parseEntries(byte[] data, int fixRootVer) {
        InputStream is = null;
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            DocumentBuilder builder = dbf.newDocumentBuilder();
            is = new ByteArrayInputStream(data);
            Document doc = builder.parse(is);
            Element root = doc.getDocumentElement();

            int version = readVersion(root);
            // Zero means the version attribute was missing or not a number; a value above
            // fixRootVer is taken as a newer format, so no entries are read, but the version is
            // still returned.
            if (version == 0 || version > fixRootVer) {
                return new Pair<Integer, List<Entry>>(version, null);
            }

            List<Entry> list = new LinkedList<>();

            // Only direct element children of the root whose name matches the entry tag, ignoring
            // case, are read; text, comments and other tags are skipped.
            NodeList appNode = root.getChildNodes();
            int nodeCount = appNode.getLength();
            for (int i = 0; i < nodeCount; i++) {
                Node node = appNode.item(i);
                if (node.getNodeType() != Node.ELEMENT_NODE) {
                    continue;
                }
                String nodeName = node.getNodeName();
                if (nodeName != null && nodeName.equalsIgnoreCase(decodeString(2))) {
                    Entry entry = readEntry(node);
                    if (entry != null) {
                        list.add(entry);
                    }
                }
            }

            return new Pair<Integer, List<Entry>>(version, list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    private Entry readEntry(Node node) {
        try {
            NamedNodeMap attr = node.getAttributes();
            if (attr == null) {
                return null;
            }
            Entry entry = new Entry();

            // Counts recognised attributes only; unknown attributes are ignored, so an element
            // with extra attributes still loads.
            int matchCount = 0;
            int nodeCount = attr.getLength();
            for (int i = 0; i < nodeCount; i++) {
                Node item = attr.item(i);

                if (item.getNodeType() != Node.ATTRIBUTE_NODE)
                    continue;

                String name = item.getNodeName();
                String value = item.getNodeValue();
                if (name == null || value == null)
                    continue;

                if (name.equalsIgnoreCase(decodeString(3))) {
                    // A value that is not a number throws NumberFormatException, which is caught
                    // below, so the entry is dropped rather than loaded with a default.
                    entry.index = Integer.parseInt(value);
                } else if (name.equalsIgnoreCase(decodeString(4))) {
                    entry.size = Integer.parseInt(value);
                } else if (name.equalsIgnoreCase(decodeString(5))) {
                    entry.count = Integer.parseInt(value);
                } else if (name.equalsIgnoreCase(decodeString(6))) {
                    entry.path = value;
                } else if (name.equalsIgnoreCase(decodeString(9))) {
                    entry.name = value;
                } else {
                    continue;
                }
                matchCount++;
            }

            // all five attributes must be present
            if (matchCount != 5) {
                return null;
            }

            readExtras(node);

            return entry;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A linear scan that returns the first entry with the index, or null; a loaded file is not
     * checked for duplicate indexes, so any later duplicate is never found here.
     */
    private Entry findEntry(int index) {
        for (Entry di : entries) {
            if (di.index == index) {

                return di;
            }
        }
        return null;
    }

    private int readVersion(Element root) {
        try {

            NamedNodeMap attr = root.getAttributes();
            if (attr == null) {
                return 0;
            }

            for (int k = 0; k < attr.getLength(); k++) {
                Node item = attr.item(k);
                String name = item.getNodeName();
                if (name == null)
                    continue;

                // The first attribute whose name matches, ignoring case, decides the result; a
                // value that is not a number throws and ends in 0, the same as a missing
                // attribute.
                if (name.equalsIgnoreCase(decodeString(1))) {
                    return Integer.parseInt(item.getNodeValue());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Builds a Bundle that maps each child element's key attribute (position 7) to its value
     * attribute (position 8). Children lacking either attribute, or with null text, are skipped,
     * and a later duplicate key overwrites the earlier one. Any exception yields null.
     */
    private Bundle readExtras(Node node) {
        try {
            Bundle extras = new Bundle();
            NodeList n = node.getChildNodes();
            int nodeCount = n.getLength();
            for (int i = 0; i < nodeCount; i++) {
                Node cNode = n.item(i);
                // The 1 here and the 2 below are the DOM constants for element and attribute
                // nodes.
                if (cNode.getNodeType() != 1) {
                    continue;
                }
                NamedNodeMap attr = cNode.getAttributes();
                if (attr == null) {
                    continue;
                }
                Node keyNode = attr.getNamedItem(decodeString(7));
                if (keyNode == null) {
                    continue;
                }
                if (keyNode.getNodeType() != Node.ATTRIBUTE_NODE) {
                    continue;
                }
                String keyText = keyNode.getNodeValue();
                if (keyText == null) {
                    continue;
                }
                Node valueNode = attr.getNamedItem(decodeString(8));
                if (valueNode == null) {
                    continue;
                }
                if (valueNode.getNodeType() != 2) {
                    continue;
                }
                String valueText = valueNode.getNodeValue();
                if (valueText == null) {
                    continue;
                }
                extras.putString(keyText, valueText);
            }
            return extras;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private boolean saveFile(String path, int version, List<Entry> list) {
        byte[] data = serializeEntries(version, list);
        if (data == null) {
            return false;
        }
        // Returning before the write when serialization fails means the existing file is not
        // touched.
        return new FileBytesIo().write(path, data, null, 1);
    }

    private byte[] serializeEntries(int version, List<Entry> list) {
        XmlSerializer serializer = null;
        ByteArrayOutputStream os = null;
        try {
            serializer = Xml.newSerializer();
            os = new ByteArrayOutputStream();
            serializer.setOutput(os, "UTF-8");
            // Writes an XML declaration with the UTF-8 encoding set on the output and standalone
            // set to true.
            serializer.startDocument(null, true);
            serializer.startTag(null, decodeString(0));
            serializer.attribute(null, decodeString(1), Integer.toString(version));

            // Attributes are written with name before path, a different order from the reading
            // branches; readEntry matches by name, so the order does not matter.
            for (Entry en : list) {
                serializer.startTag(null, decodeString(2));
                serializer.attribute(null, decodeString(3), Integer.toString(en.index));
                serializer.attribute(null, decodeString(4), Integer.toString(en.size));
                serializer.attribute(null, decodeString(5), Integer.toString(en.count));
                serializer.attribute(null, decodeString(9), en.name);
                serializer.attribute(null, decodeString(6), en.path);
                serializer.endTag(null, decodeString(2));
            }
            serializer.endTag(null, decodeString(0));
            serializer.endDocument();

            // Taken before finally closes the stream; closing a ByteArrayOutputStream does not
            // change this array.
            byte[] buf = os.toByteArray();
            return buf;
        } catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
}
