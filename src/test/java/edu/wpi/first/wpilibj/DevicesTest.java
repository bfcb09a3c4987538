/*
 * Checks the simulated devices: a Talon's get against the table-facing getGeneric, a group's
 * naming and inversion, encoder scaling, gyro zeroing, and the serial port's text built from two
 * lidars. Devices share one static registry and table, and the tests use different ports, which
 * keeps their keys apart.
 */
package edu.wpi.first.wpilibj;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ctre.phoenix.motorcontrol.NeutralMode;
import com.ctre.phoenix.motorcontrol.can.WPI_TalonSRX;
import com.kauailabs.navx.frc.AHRS;

import edu.wpi.first.wpilibj.smartdashboard.SmartDashboard;

import org.junit.Test;

public class DevicesTest
{
	@Test
	public void talonKeepsOutputInversionAndNeutralMode()
	{
		WPI_TalonSRX talon = new WPI_TalonSRX(9);
		talon.set(0.5);
		assertEquals(0.5, talon.get(), 0.0);
		talon.setInverted(true);
		assertTrue(talon.getInverted());
		talon.set(0.5);
		assertEquals(0.5, talon.get(), 0.0);
		// Inversion shows only in getGeneric: setting 0.5 gives -0.5 there, while get keeps 0.5.
		assertEquals(-0.5, talon.getGeneric(), 0.0);
		talon.stopMotor();
		assertEquals(0.0, talon.get(), 0.0);
		assertEquals(NeutralMode.Brake, talon.getNeutralMode());
		talon.setNeutralMode(NeutralMode.Coast);
		assertEquals(NeutralMode.Coast, talon.getNeutralMode());
		talon.setMotorOutputVoltage(6.0);
		talon.setOutputCurrent(2.5);
		assertEquals(6.0, talon.getMotorOutputVoltage(), 0.0);
		assertEquals(2.5, talon.getOutputCurrent(), 0.0);
	}

	@Test
	public void groupSetsEveryMemberNegatedWhenInverted()
	{
		WPI_TalonSRX[] talons = {new WPI_TalonSRX(1), new WPI_TalonSRX(2), new WPI_TalonSRX(3)};
		SpeedControllerGroup group = new SpeedControllerGroup(talons[0], talons[1], talons[2]);
		// The name lists the ports last to first, while getPorts lists them in order.
		assertEquals("3-2-1-SpeedControllerGroup", group.getName());
		assertArrayEquals(new int[] {1, 2, 3}, group.getPorts());
		group.set(0.4);
		for (WPI_TalonSRX talon : talons)
			assertEquals(0.4, talon.get(), 0.0);
		group.setInverted(true);
		group.set(0.4);
		for (WPI_TalonSRX talon : talons)
			assertEquals(-0.4, talon.get(), 0.0);
		// get returns the value that was set, not the negated value sent to the members.
		assertEquals(0.4, group.get(), 0.0);
	}

	@Test
	public void encoderCountsScalesAndResets()
	{
		Encoder encoder = new Encoder(12, 13);
		assertEquals("12-13_Encoder", encoder.getName());
		encoder.increment(5);
		encoder.increment(3);
		// 5+3=8 counts times 0.5 gives 4.0, even though the scale is set after the counting.
		encoder.setDistancePerPulse(0.5);
		assertEquals(8, encoder.get());
		assertEquals(4.0, encoder.getDistance(), 0.0);
		encoder.reset();
		assertEquals(0, encoder.get());
	}

	@Test
	public void gyroTurnsAndZeroes()
	{
		AHRS gyro = new AHRS(SerialPort.Port.kUSB);
		assertEquals("2_AHRS", gyro.getName());
		gyro.incrementAngle(30.0);
		gyro.incrementAngle(15.0);
		assertEquals(45.0, gyro.getAngle(), 0.0);
		assertEquals(45.0, gyro.getGeneric(), 0.0);
		gyro.reset();
		assertEquals(0.0, gyro.getAngle(), 0.0);
		gyro.setAngle(10.0);
		gyro.zeroYaw();
		assertEquals(0.0, gyro.getAngle(), 0.0);
	}

	@Test
	public void serialPortReadsItsTwoLidars()
	{
		SerialPort arduino = new SerialPort(4);
		assertEquals(0, arduino.getBytesReceived());
		assertEquals(1, arduino.write("R".getBytes(), 1));
		// Writing "R" is accepted as one byte but leaves nothing to read. Only after "G" are 13
		// bytes available, the length of a reply such as "01.500-12.250".
		assertEquals(0, arduino.getBytesReceived());
		arduino.write("G".getBytes(), 1);
		assertEquals(13, arduino.getBytesReceived());
		SmartDashboard.putNumber("40_Lidar/Value", 1.5);
		SmartDashboard.putNumber("41_Lidar/Value", 12.25);
		// The exchange hands the table's 1.5 and 12.25 to the lidars that port 4 reads, and each
		// is shown with two integer digits and three decimals.
		SmartDashboard.updateValues();
		assertEquals("01.500-12.250", arduino.readString());
		SmartDashboard.putNumber("40_Lidar/Value", -1.0);
		SmartDashboard.updateValues();
		// A negative reading shows as "XX.XXX", while the other field keeps 12.250.
		assertEquals("XX.XXX-12.250", arduino.readString());
	}
}
