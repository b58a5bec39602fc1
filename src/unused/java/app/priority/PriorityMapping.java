package app.priority;

import android.util.SparseArray;

import transport.Priority;

import util.PrefsWriter;

import java.util.HashMap;

/**
 * Maps {@link Priority} values to numeric values and the other way around.
 */
public abstract class PriorityMapping {
	public static final HashMap<Priority, Integer> valueByPriority;
	public static final SparseArray<Priority> priorityByValue;
	
	static {
		// Each value must be unique, because priorityByValue is built by inverting this map.
		valueByPriority = new HashMap<>();
		valueByPriority.put(Priority.DEFAULT, 0);
		valueByPriority.put(Priority.VERY_LOW, 1);
		valueByPriority.put(Priority.HIGHEST, 2);
		
		priorityByValue = new SparseArray<>();
		// HashMap iteration is unordered. SparseArray.append falls back to a sorted insert when a
		// key is not larger than the last, so lookups stay correct.
		for (Priority priority : valueByPriority.keySet()) {
			priorityByValue.append(valueByPriority.get(priority), priority);
		}
	}
	
	/**
	 * @param priority {@link Priority}
	 *
	 * @return priority as integer value
	 */
	public static int getPriorityValue(Priority priority) {
		Integer value = valueByPriority.get(priority);
		// Only DEFAULT, VERY_LOW and HIGHEST are mapped. Any other priority, or null, throws here.
		if (value == null) {
			throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
		}
		return value;
	}
	
	/**
	 * @param priorityValue integer value of a {@link Priority}
	 *
	 * @return priority corresponding to integer value
	 */
	public static Priority getPriority(int priorityValue) {
		Priority priority = priorityByValue.get(priorityValue);
		// Any value outside 0 to 2 has no entry and throws.
		if (priority == null) {
			throw new IllegalArgumentException(PrefsWriter.concat("Unknown Priority for value ", priorityValue));
		}
		return priority;
	}
}
