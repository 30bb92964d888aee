package unnamed;

import retrofit2.Converter;

/** Stands for Retrofit's Converter, which it extends. */
public interface ValueConverter extends Converter<Object, Object> {
}
