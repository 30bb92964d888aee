package unnamed;

import java.util.List;

/** The entries of an enum class, in declaration order. */
public interface EnumEntries<E extends Enum<E>> extends List<E> {
}
