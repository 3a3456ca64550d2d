/*
 * A marker interface with no methods describing a proto field.
 */
package unnamed;

public interface ProtoField {
}
