/*
 * Simulated serial link that reports two Lidar readings as text. write arms a byte count,
 * getBytesReceived reports it, and readString formats the current value of both sensors. Baud
 * rate, data bits, parity and stop bits are accepted but only the port number is used.
 */
package edu.wpi.first.wpilibj;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.usfirst.frc.team1126.implementation.SensorBase;

public class SerialPort extends SensorBase {

  private Lidar[] lidarSensors;
  private int bytesToRead;
  private NumberFormat formatter;

  public enum StopBits {
    kOne(1), kOnePointFive(2), kTwo(3);

    public int value;

    StopBits(int value) {
      this.value = value;
    }
  }

  public enum Port {
    kOnboard(0), kMXP(1), kUSB(2), kUSB1(2), kUSB2(3);

    public int value;

    Port(int value) {
      this.value = value;
    }
  }

  public enum Parity {
    kEven(0), kMark(1), kNone(2), kOdd(3), kSpace(4);

    public int value;

    Parity(int value) {
      this.value = value;
    }
  }

  private final String NONE_STRING = "XX.XXX";

  public SerialPort(int port) {
    super("SerialPortArduino", port);

    lidarSensors = new Lidar[2];
    // Sensor ports derive from the serial port; e.g. port 2 gives Lidars on 20 and 21.
    lidarSensors[0] = new Lidar(port * 10);
    lidarSensors[1] = new Lidar(port * 10 + 1);
    bytesToRead = 0;
    // Exactly two integer digits and three fraction digits make each value six characters, e.g.
    // 5.5 becomes "05.500"; larger values lose their high-order digits.
    formatter = DecimalFormat.getNumberInstance();
    formatter.setMaximumFractionDigits(3);
    formatter.setMinimumFractionDigits(3);
    formatter.setMaximumIntegerDigits(2);
    formatter.setMinimumIntegerDigits(2);
  }

  public SerialPort(int baudRate, Port port) {
    this(port.value);
  }

  public SerialPort(int baudRate, Port port, int dataBits) {
    this(port.value);
  }

  public SerialPort(int baudRate, Port port, int dataBits, Parity parity) {
    this(port.value);
  }

  public SerialPort(int baudRate, Port port, int dataBits, Parity parity, StopBits stopBits) {
    this(port.value);
  }

  public int write(byte[] buffer, int count) {
    // Any buffer whose text is not exactly "R" sets the count to 13; "R" leaves it unchanged.
    if (!new String(buffer).equals("R"))
    {
      this.bytesToRead = 13;
    }
    return count;
  }

  public String readString() {
    // A reading of -1.0 prints as NONE_STRING; the two fields plus the dash give 13 characters,
    // e.g. "05.500-12.345".
    return ((lidarSensors[0].get() == -1.0 ?
        NONE_STRING : formatter.format(lidarSensors[0].get())) + "-") + (lidarSensors[1].get() == -1.0 ?
            NONE_STRING : formatter.format(lidarSensors[1].get()));
  }

  public int getBytesReceived() {
    return bytesToRead;
  }

}
