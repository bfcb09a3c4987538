package edu.wpi.first.wpilibj.smartdashboard;

import java.util.function.DoubleConsumer;
import java.util.function.DoubleSupplier;

/**
 * Records what a device puts on the table and what it takes from it.
 */
public interface SendableBuilder
{
	/**
	 * Sets the kind of device shown on the dashboard.
	 */
	void setSmartDashboardType(String type);

	/**
	 * Sets what puts the device in a safe state.
	 */
	void setSafeState(Runnable func);

	/**
	 * Adds a value: the getter's value goes to the table, and the setter, if not null, takes a new value from it.
	 */
	void addDoubleProperty(String key, DoubleSupplier getter, DoubleConsumer setter);
}
