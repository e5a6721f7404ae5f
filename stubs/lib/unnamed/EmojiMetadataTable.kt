// Stands in for emoji2's MetadataList (a flatbuffers Table): the buffer, the root table's position and its vtable.
package unnamed

class EmojiMetadataTable {
    var buffer: Any? = null
    var position = 0
    var vtableStart = 0
    var vtableSize = 0
}
