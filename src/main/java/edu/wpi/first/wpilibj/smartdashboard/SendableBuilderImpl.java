/*
 * Collects one device's properties under keys prefixed with its name, as in "50_Lidar/Value". On
 * each updateTable call it exchanges them with the static SmartDashboard table: first a changed
 * table value goes to the setter, then the getter's value goes back.
 */
package edu.wpi.first.wpilibj.smartdashboard;

import java.util.ArrayList;
import java.util.List;
import java.util.function.DoubleConsumer;
import java.util.function.DoubleSupplier;

/**
 * One comm's builder: exchanges its properties with the SmartDashboard's table.
 */
public class SendableBuilderImpl implements SendableBuilder
{
	private final String name;
	private final List<Property> properties;
	private String type;
	private Runnable safeState;

	private static class Property
	{
		private final String key;
		private final DoubleSupplier getter;
		private final DoubleConsumer setter;
		/**
		 * Holds the value this builder last put; it is null until the first update, so at that
		 * point any non-NaN table value reaches the setter.
		 */
		private Double lastPut;

		private Property(String key, DoubleSupplier getter, DoubleConsumer setter)
		{
			this.key = key;
			this.getter = getter;
			this.setter = setter;
		}
	}

	public SendableBuilderImpl(String name)
	{
		this.name = name;
		properties = new ArrayList<>();
	}

	@Override
	public void setSmartDashboardType(String type)
	{
		this.type = type;
	}

	@Override
	public void setSafeState(Runnable func)
	{
		safeState = func;
	}

	@Override
	public void addDoubleProperty(String key, DoubleSupplier getter, DoubleConsumer setter)
	{
		properties.add(new Property(name + "/" + key, getter, setter));
	}

	/**
	 * Hands each setter a value the table got from elsewhere, then puts each getter's value in the table.
	 */
	public void updateTable()
	{
		for (Property property : properties)
		{
			if (property.setter != null)
			{
				double value = SmartDashboard.getNumber(property.key, Double.NaN);
				// A table value equal to lastPut is this builder's own write: with 0.7 put and the
				// code then setting 0.8, the table's 0.7 is skipped. A missing key yields NaN and
				// is skipped too.
				if (!Double.isNaN(value) && (property.lastPut == null || value != property.lastPut))
				{
					property.setter.accept(value);
				}
			}
			property.lastPut = property.getter.getAsDouble();
			SmartDashboard.putNumber(property.key, property.lastPut);
		}
	}
}
