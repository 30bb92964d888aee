package unnamed;

/** Stands for Gson's TypeAdapter: reads a value from JSON and writes one to it. */
public abstract class ValueAdapter {
    public abstract Object read(JsonInput in);

    public abstract void write(JsonOutput out, Object value);
}
