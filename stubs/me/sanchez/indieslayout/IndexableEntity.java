// Stand-in for the indexable list library (me.sanchez.indieslayout, not served): an item that
// gives the text it is indexed by and is told the key it is sorted by.
package me.sanchez.indieslayout;

public interface IndexableEntity {

    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}
