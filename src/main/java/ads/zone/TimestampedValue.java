/*
 * Value tagged with an id and a time. It is ordered by timeStamp in ascending order, and equality
 * and hashing go by id, so one object can serve both sorted and hashed collections.
 */
package ads.zone;

public final class TimestampedValue implements Comparable {
    public String id;
    public String value;
    public long timeStamp;

    @Override
    public final int compareTo(Object obj) {
        // The cast means comparing against any other type throws ClassCastException; equal times
        // give 0, for example 5 against 5.
        long other = ((TimestampedValue) obj).timeStamp;
        if (this.timeStamp > other) {
            return 1;
        }
        return this.timeStamp < other ? -1 : 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TimestampedValue) {
            if (this == obj) {
                return true;
            }
            // Distinct objects with the same id count as equal whatever their value or timeStamp;
            // otherwise the Object identity check decides.
            if (this.id.equals(((TimestampedValue) obj).id)) {
                return true;
            }
        }
        return super.equals(obj);
    }

    @Override
    public final int hashCode() {
        try {
            // A numeric id hashes to its own value, so "42" gives 42; a non-numeric or null id
            // goes to the fallback, and equal ids still share a hash.
            return Integer.parseInt(this.id);
        } catch (Throwable th) {
            th.printStackTrace();
            return this.id == null ? super.hashCode() : this.id.hashCode();
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(TimestampedValue.class.getSimpleName());
        sb.append(" [ id: ");
        sb.append(this.id);
        sb.append(", value: ");
        sb.append(this.value);
        sb.append(", timeStamp: ");
        return sb.append(this.timeStamp).append(" ]").toString();
    }
}
