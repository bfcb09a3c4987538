/*
 * Runs a simulated robot: main starts startCompetition on its own thread, whose loop calls
 * loopFunc about every 20 ms, and then moves the shared DriverStation through autonomous, teleop
 * and disabled. After each change, step reads the motor outputs from the static SmartDashboard
 * table and turns them into encoder counts and gyro degrees. It then prints what the table and the
 * serial port show. The loop ends only once stopRobot makes isRunning false, so stopRobot has to
 * come before join.
 */
import com.ctre.phoenix.motorcontrol.can.WPI_TalonSRX;
import com.kauailabs.navx.frc.AHRS;
import edu.wpi.first.wpilibj.DriverStation;
import edu.wpi.first.wpilibj.DriverStation.RobotState;
import edu.wpi.first.wpilibj.Encoder;
import edu.wpi.first.wpilibj.IterativeRobotBase;
import edu.wpi.first.wpilibj.SerialPort;
import edu.wpi.first.wpilibj.SpeedControllerGroup;
import edu.wpi.first.wpilibj.smartdashboard.SmartDashboard;
import java.util.concurrent.locks.LockSupport;

/**
 * A short robot program: drives forward in autonomous while the front lidar reads farther than 1 m,
 * and turns in teleop. Its main plays the driver station and the field simulator.
 */
public class ExampleRobot extends IterativeRobotBase
{
	private final WPI_TalonSRX left = new WPI_TalonSRX(1);
	private final WPI_TalonSRX right = new WPI_TalonSRX(2);
	private final SpeedControllerGroup drive = new SpeedControllerGroup(left, right);
	private final Encoder encoder = new Encoder(12, 13);
	private final AHRS gyro = new AHRS(SerialPort.Port.kUSB);
	private final SerialPort arduino = new SerialPort(115200, SerialPort.Port.kUSB);

	@Override
	public void startCompetition()
	{
		robotInit();
		while (isRunning())
		{
			loopFunc();
			// A 20 ms pause per pass means step's 300 ms sleep spans roughly fifteen passes in the
			// new state.
			LockSupport.parkNanos(20_000_000L);
		}
	}

	@Override
	public void robotInit()
	{
		// At 0.01 per count, the 50 counts that step adds for two outputs of 0.5 make a distance
		// of 0.5.
		encoder.setDistancePerPulse(0.01);
	}

	@Override
	public void autonomousPeriodic()
	{
		// The reply holds two fields joined by "-", as in "01.500-12.250", so element 0 is the
		// first lidar's field.
		String front = arduino.readString().split("-")[0];
		// A negative lidar value reads as "XX.XXX", and the equals check keeps it away from
		// parseDouble, which would throw on it. Main's 2.5 gives 0.5, while 0.6 and -1.0 both give
		// 0.
		drive.set(!front.equals("XX.XXX") && Double.parseDouble(front) > 1.0 ? 0.5 : 0.0);
	}

	@Override
	public void teleopPeriodic()
	{
		// With opposite signs, step adds 50*(0.3-0.3)=0 encoder counts and 30*(0.3+0.3)=18 gyro
		// degrees.
		left.set(0.3);
		right.set(-0.3);
	}

	public static void main(String[] args) throws InterruptedException
	{
		DriverStation ds = DriverStation.getInstance();
		ExampleRobot robot = new ExampleRobot();
		Thread loop = new Thread(robot::startCompetition);
		loop.start();
		ds.setGameSpecificMessage("LRL");
		System.out.println("game-specific message: " + ds.getGameSpecificMessage());
		ds.setRobotState(RobotState.AUTONOMOUS);
		for (double front : new double[] {2.5, 0.6, -1.0})
		{
			SmartDashboard.putNumber("20_Lidar/Value", front);
			step(robot, "autonomous, front lidar " + front);
		}
		ds.setRobotState(RobotState.TELEOP);
		step(robot, "teleop");
		ds.setRobotState(RobotState.DISABLED);
		step(robot, "disabled");
		// This ends the loop on the other thread; without it, join would never return.
		robot.stopRobot();
		loop.join();
	}

	/** Lets the robot run, moves it as the simulator would, and prints what the table and the Arduino say. */
	private static void step(ExampleRobot robot, String what) throws InterruptedException
	{
		Thread.sleep(300);
		double left = SmartDashboard.getNumber("1_WPI_TalonSRX/Value", 0.0);
		double right = SmartDashboard.getNumber("2_WPI_TalonSRX/Value", 0.0);
		// While disabled, the encoder and gyro are left where they are.
		if (DriverStation.getInstance().isEnabled())
		{
			// The sum of the outputs counts as forward travel, and the int cast truncates toward
			// zero.
			robot.encoder.increment((int) (50 * (left + right)));
			robot.gyro.incrementAngle(30 * (left - right));
		}
		// This gives the loop about two more passes to put the new encoder and gyro values into
		// the table before they are printed.
		Thread.sleep(40);
		System.out.printf("%-30s group %5.2f  distance %5.2f m  gyro %5.1f  readString %s%n", what,
				SmartDashboard.getNumber("2-1-SpeedControllerGroup/Value", 0.0),
				SmartDashboard.getNumber("12-13_Encoder/Distance", 0.0), SmartDashboard.getNumber("2_AHRS/Value", 0.0),
				robot.arduino.readString());
	}
}
