/*
 * Models a group node in a shape tree: a name, transform values, an alpha, a clip path and child
 * nodes, all set once when it is built. The children stay private and can only be walked through a
 * read-only iterator. Equality and hashing cover every property, children included.
 */
package com.google.internal

class ShapeGroup(
    name: String = "",
    scaleX: Float = 0.0f,
    pivotX: Float = 0.0f,
    pivotY: Float = 0.0f,
    alpha: Float = 1.0f,
    translationX: Float = 0.0f,
    rotation: Float = 0.0f,
    rotationY: Float = 0.0f,
    clipPath: List<PathCommand> = emptyPathCommands,
    children: List<ShapeNode> = emptyList()
) : ShapeNode(), Iterable<ShapeNode> {

    val name: String

    val scaleX: Float

    val pivotX: Float

    val pivotY: Float

    val alpha: Float

    val translationX: Float

    val rotation: Float

    val rotationY: Float

    val clipPath: List<PathCommand>

    /**
     * Private, so callers can only read children through iterator() below.
     */
    private val children: List<ShapeNode>

    init {
        this.name = name
        this.scaleX = scaleX
        this.pivotX = pivotX
        this.pivotY = pivotY
        this.alpha = alpha
        this.translationX = translationX
        this.rotation = rotation
        this.rotationY = rotationY
        this.clipPath = clipPath
        this.children = children
    }

    // Read-only iteration over the child nodes
    override fun iterator(): Iterator<ShapeNode> {
        // The wrapper is a plain Iterator, so a caller cannot cast it to a mutable one and remove
        // children from the list.
        return object : Iterator<ShapeNode> {
            val it = children.iterator()

            override fun hasNext(): Boolean {
                return it.hasNext()
            }

            override fun next(): ShapeNode {
                return it.next()
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another ShapeGroup can compare equal.
        if (other == null || other !is ShapeGroup) return false
        if (name != other.name) return false
        if (scaleX != other.scaleX) return false
        if (pivotX != other.pivotX) return false
        if (pivotY != other.pivotY) return false
        if (alpha != other.alpha) return false
        if (translationX != other.translationX) return false
        if (rotation != other.rotation) return false
        if (rotationY != other.rotationY) return false
        if (clipPath != other.clipPath) return false
        // List equality compares elements in order, so the same children in a different order make
        // two groups unequal.
        if (children != other.children) return false
        return true
    }

    /**
     * Folds the same fields as equals, in the same order, using result = 31 * result + field. With
     * only name and scaleX, the result would be 31 * name.hashCode() + scaleX.hashCode().
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + scaleX.hashCode()
        result = 31 * result + pivotX.hashCode()
        result = 31 * result + pivotY.hashCode()
        result = 31 * result + alpha.hashCode()
        result = 31 * result + translationX.hashCode()
        result = 31 * result + rotation.hashCode()
        result = 31 * result + rotationY.hashCode()
        result = 31 * result + clipPath.hashCode()
        result = 31 * result + children.hashCode()
        return result
    }
}
