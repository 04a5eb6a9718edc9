// Stand-in for the entity type of IndexStickyView (local module cn.calvafen.indexlist), which Maven
// Central doesn't serve: an item that names the text its index letter comes from.
package cn.calvafen.indexlist.entity;

public interface BaseEntity {
    String getIndexField();
}
